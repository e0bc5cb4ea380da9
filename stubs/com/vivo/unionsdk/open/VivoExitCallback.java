// Stand-in for vivo's account SDK (com.vivo.unionsdk.open): the player's answer to the exit dialog.
package com.vivo.unionsdk.open;

public interface VivoExitCallback
{
	void onExitConfirm();

	void onExitCancel();
}
