/*
 * Reacts to a competition chosen in the competitions dropdown by resetting the scroll, storing its
 * id on CompetitionsActivity, and writing its name in the app's language into the dropdown field.
 * For the GENERAL home type, the id is also kept as the selected competition.
 */
package com.brivevia.exchange.activity

import com.brivevia.exchange.databinding.ActivityCompetitionsBinding
import com.brivevia.exchange.enums.CompetitionsHomeType
import com.brivevia.exchange.model.ResponseModel.SimpleCompetitionResponseModel
import com.brivevia.exchange.util.AccountUtils
import com.brivevia.exchange.util.LanguageUtil

internal class CompetitionSelectionListener2(private val activity: CompetitionsActivity, private val viewBinding: ActivityCompetitionsBinding) : Function1<SimpleCompetitionResponseModel, kotlin.Unit> {
    override fun invoke(competition: SimpleCompetitionResponseModel) {
        activity.binding.nestedScrollView.scrollTo(0, 0)
        activity.competitionId = competition.id
        if (activity.type == CompetitionsHomeType.GENERAL) {
            activity.competitionsSelectedCompetitionsId = competition.id
        }
        viewBinding.competitionDropdownAutoCompleteTextView.setText((if (LanguageUtil.isAppTurkish()) competition.name else competition.nameEn).toString())
        // The leaderboard is fetched only when both conditions hold, for example bottom index 1
        // with type index 0; any other combination restarts through startFlow.
        if (viewBinding.segmentedBottom.selectedIndex != 0 && viewBinding.segmentedCompetitionType.selectedIndex != 1) {
            activity.getCompetitionsLeaderboard(AccountUtils.isLoggedInUser())
        } else {
            activity.startFlow()
        }
    }
}
