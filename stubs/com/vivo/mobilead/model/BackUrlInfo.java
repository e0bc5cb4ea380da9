// Stand-in for vivo's ad SDK (com.vivo.mobilead), which no registry serves: where an ad's back
// button leads, and its label.
package com.vivo.mobilead.model;

public class BackUrlInfo
{
	private final String backUrl;
	private final String btnName;

	public BackUrlInfo(String backUrl, String btnName)
	{
		this.backUrl = backUrl;
		this.btnName = btnName;
	}
}
