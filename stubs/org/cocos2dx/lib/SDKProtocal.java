// Stand-in for the engine's SDK interface: the calls that the native game makes into Java.
package org.cocos2dx.lib;

public interface SDKProtocal {
	boolean callMethodBool(String method_name, String methon_param);

	float callMethodFloat(String method_name, String methon_param);

	int callMethodInt(String method_name, String methon_param);

	String callMethodString(String method_name, String methon_param);

	void callMethodCallback(String method_name, String methon_param);
}
