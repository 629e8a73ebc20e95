/*
 * Holds one custom permission name string for this application package.
 */
package com.solnomex.rexuexianyu.uc;

public final class Manifest {
    public static final class permission {
        public static final String uc="getui.permission.GetuiService.com.solnomex.rexuexianyu.uc";
    }
}
