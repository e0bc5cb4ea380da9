// Stand-in for vivo's ad SDK (com.vivo.mobilead): why a banner failed to load.
package com.vivo.mobilead.model;

public class VivoAdError
{
	private final String errorMsg;

	public VivoAdError(String errorMsg)
	{
		this.errorMsg = errorMsg;
	}

	public String getErrorMsg()
	{
		return errorMsg;
	}
}
