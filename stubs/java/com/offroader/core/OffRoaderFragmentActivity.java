package com.offroader.core;

/**
 * Stand-in for the offroader base library's fragment host: the same start-up as
 * OffRoaderActivity, which is already a support FragmentActivity.
 */
public abstract class OffRoaderFragmentActivity extends OffRoaderActivity {
}
