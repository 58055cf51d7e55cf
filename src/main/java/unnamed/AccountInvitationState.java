package unnamed;

/** Invitation and trial state parsed from nativeAccountBenefits; fields as in AccountBenefits. */
public final class AccountInvitationState extends AccountBenefits {
    public AccountInvitationState(String inviteCode, long inviteCount, long rewardDays, long paidRewardCount,
            boolean eligible, int days, boolean claimed) {
        super(inviteCode, inviteCount, rewardDays, paidRewardCount, eligible, days, claimed);
    }
}
