// Stand-in for vivo's account SDK (com.vivo.unionsdk.open), which no registry serves: the options
// handed to VivoUnionSDK.initSdk.
package com.vivo.unionsdk.open;

public class VivoConfigInfo
{
	private boolean passPrivacy;

	public void setPassPrivacy(boolean passPrivacy)
	{
		this.passPrivacy = passPrivacy;
	}

	public boolean isPassPrivacy()
	{
		return passPrivacy;
	}
}
