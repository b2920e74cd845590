package io.branch.referral;

/**
 * Stand-in for the Branch SDK's error type (io.branch.referral), handed to session callbacks.
 */
public class BranchError {
}
