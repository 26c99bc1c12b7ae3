/*
 * Handles a competition picked from the dropdown on CompetitionsActivity. It scrolls back to the
 * top, records the competition id on the activity, and also stores it as the selected competition
 * when the home type is GENERAL. It then shows the competition's Turkish or English name. Finally,
 * it reloads the leaderboard directly, or restarts the activity's flow when the bottom segment is
 * at index 0 or the type segment is at index 1.
 */
package com.brivevia.exchange.activity

import com.brivevia.exchange.databinding.ActivityCompetitionsBinding
import com.brivevia.exchange.enums.CompetitionsHomeType
import com.brivevia.exchange.model.ResponseModel.SimpleCompetitionResponseModel
import com.brivevia.exchange.util.AccountUtils
import com.brivevia.exchange.util.LanguageUtil

internal class CompetitionSelectionListener(private val activity: CompetitionsActivity, private val viewBinding: ActivityCompetitionsBinding) : Function1<SimpleCompetitionResponseModel, kotlin.Unit> {
    override fun invoke(competition: SimpleCompetitionResponseModel) {
        activity.binding.nestedScrollView.scrollTo(0, 0)
        activity.competitionId = competition.id
        if (activity.type == CompetitionsHomeType.GENERAL) {
            activity.competitionsSelectedCompetitionsId = competition.id
        }
        viewBinding.competitionDropdownAutoCompleteTextView.setText((if (LanguageUtil.isAppTurkish()) competition.name else competition.nameEn).toString())
        if (viewBinding.segmentedBottom.selectedIndex != 0 && viewBinding.segmentedCompetitionType.selectedIndex != 1) {
            activity.getCompetitionsLeaderboard(AccountUtils.isLoggedInUser())
        } else {
            activity.startFlow()
        }
    }
}
