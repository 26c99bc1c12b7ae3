package com.brivevia.exchange.adapter;

/**
 * Referenced only as the type of an unused field in ExenProfileWithoutLoginFragment; nothing
 * creates or fills it, so it has no members.
 */
public class ExenLeaderBoardAdapter {
}
