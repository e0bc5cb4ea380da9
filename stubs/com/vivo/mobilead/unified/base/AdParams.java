// Stand-in for vivo's ad SDK (com.vivo.mobilead): an ad's position id and options.
package com.vivo.mobilead.unified.base;

import com.vivo.mobilead.model.BackUrlInfo;

public class AdParams
{
	private final String positionId;
	private final int nativeExpressWidth;
	private final int nativeExpressHeight;

	private AdParams(Builder builder)
	{
		positionId = builder.positionId;
		nativeExpressWidth = builder.nativeExpressWidth;
		nativeExpressHeight = builder.nativeExpressHeight;
	}

	public String getPositionId()
	{
		return positionId;
	}

	public int getNativeExpressWidth()
	{
		return nativeExpressWidth;
	}

	public int getNativeExpressHeight()
	{
		return nativeExpressHeight;
	}

	public static class Builder
	{
		private final String positionId;
		private int nativeExpressWidth;
		private int nativeExpressHeight;

		public Builder(String positionId)
		{
			this.positionId = positionId;
		}

		//the stand-in plays no video, so its play policy changes nothing
		public Builder setVideoPolicy(int videoPolicy)
		{
			return this;
		}

		public Builder setNativeExpressWidth(int width)
		{
			nativeExpressWidth = width;
			return this;
		}

		// The SDK's own spelling.
		public Builder setNativeExpressHegiht(int height)
		{
			nativeExpressHeight = height;
			return this;
		}

		/**
		 * This stub drops the back-link info and, below, the splash orientation; the SDK's builder
		 * keeps both in the params it builds.
		 */
		public Builder setBackUrlInfo(BackUrlInfo backUrlInfo)
		{
			return this;
		}

		public Builder setSplashOrientation(int orientation)
		{
			return this;
		}

		public AdParams build()
		{
			return new AdParams(this);
		}
	}
}
