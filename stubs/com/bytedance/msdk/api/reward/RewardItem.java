/** Stand-in for GroMore's RewardItem: the reward an ad grants; the app reads nothing from it. */
package com.bytedance.msdk.api.reward;

public interface RewardItem {
}
