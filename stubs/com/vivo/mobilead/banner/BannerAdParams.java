// Stand-in for vivo's ad SDK (com.vivo.mobilead): a banner's position id and options.
package com.vivo.mobilead.banner;

import com.vivo.mobilead.model.BackUrlInfo;

public class BannerAdParams
{
	final String positionId;
	final int refreshIntervalSeconds;

	private BannerAdParams(Builder builder)
	{
		positionId = builder.positionId;
		refreshIntervalSeconds = builder.refreshIntervalSeconds;
	}

	public static class Builder
	{
		private final String positionId;
		private int refreshIntervalSeconds;

		public Builder(String positionId)
		{
			this.positionId = positionId;
		}

		public Builder setRefreshIntervalSeconds(int seconds)
		{
			refreshIntervalSeconds = seconds;
			return this;
		}

		/**
		 * This stub drops the back-link info, which the SDK's builder keeps.
		 */
		public Builder setBackUrlInfo(BackUrlInfo backUrlInfo)
		{
			return this;
		}

		public BannerAdParams build()
		{
			return new BannerAdParams(this);
		}
	}
}
