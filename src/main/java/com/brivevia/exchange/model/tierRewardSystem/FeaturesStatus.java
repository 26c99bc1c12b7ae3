package com.brivevia.exchange.model.tierRewardSystem;

/**
 * Data of getFeaturesStatus (user/feature/status/). No screen calls it, so nothing is read from
 * it.
 */
public class FeaturesStatus {
}
