/*
 * Fixes the AWS region to US East 1 and exposes it under two names.
 */
package app.aws;

import com.amazonaws.regions.Regions;

public abstract class RegionConfig {
   public static final Regions region = Regions.US_EAST_1;
   public static final Regions REGION = region;
}
