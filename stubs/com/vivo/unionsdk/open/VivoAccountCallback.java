// Stand-in for vivo's account SDK (com.vivo.unionsdk.open): what the SDK tells the game of its sign-in.
package com.vivo.unionsdk.open;

public interface VivoAccountCallback
{
	void onVivoAccountLogin(String userName, String openId, String authToken);

	void onVivoAccountLogout(int code);

	void onVivoAccountLoginCancel();
}
