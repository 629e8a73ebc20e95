/*
 * Static IDs and the debug flag read by ucSdkInit; serverId also goes into every payment.
 */
package org.dravirel.clientapp;

public class UCSdkConfig {
	public static int cpId = 47940; // 此处为CP的ID。
	public static int gameId = 652094; // 此处为游戏的ID，不是游戏appid。
	public static int serverId = 0;
	public static boolean debugMode = false; // 是否在debug模式
}
