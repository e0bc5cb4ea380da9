// Stand-in for vivo's ad SDK (com.vivo.mobilead), which no registry serves: where an ad's back
// button leads, and its label. The stand-in opens no landing page, so it keeps neither.
package com.vivo.mobilead.model;

public class BackUrlInfo
{
	public BackUrlInfo(String backUrl, String btnName)
	{
	}
}
