/*
 * Shows a competition's award description in a list, using the competition and its type passed in
 * through the launching intent. Callers go through start, which packs the parcelable competition
 * and the type's code into extras. onCreate inflates the binding, reads those extras in
 * initExtras, then styles the screen in initUI, so the extras must be read before the UI is set
 * up. The toolbar and status bar take the reference color, and the Volume type also recolors the
 * root and bottom backgrounds.
 */
package com.brivevia.exchange.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.brivevia.exchange.R
import com.brivevia.exchange.activity.baseActivity.BaseActivity
import com.brivevia.exchange.adapter.CompetitionDetailAdapter
import com.brivevia.exchange.databinding.ActivityCompetitionDetailBinding
import com.brivevia.exchange.enums.CompetitionType
import com.brivevia.exchange.model.ResponseModel.CompetitionResponseModel

class CompetitionDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityCompetitionDetailBinding

    private var competition: CompetitionResponseModel? = null
    /**
     * Defaults to Reference until initExtras replaces it; what a missing code maps to is decided
     * by getByCode.
     */
    private var competitionType: CompetitionType = CompetitionType.Reference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCompetitionDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(getString(R.string.yarisma_hakkinda))
        initExtras()
        initUI()
    }

    private fun initUI() {
        val toolbar = getToolbar()
        toolbar.backgroundTintList = AppCompatResources.getColorStateList(toolbar.context, R.color.reference_primary)
        // The status bar color set next only takes effect when the window draws the system bar
        // backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.reference_primary)
        // Volume setup
        if (competitionType == CompetitionType.Volume) {
            binding.root.backgroundTintList = AppCompatResources.getColorStateList(this, R.color.volume_blue)
            binding.competitionDetailBottomBackground.backgroundTintList = AppCompatResources.getColorStateList(this, R.color.volume_detail_blue)
        }
        // The adapter is attached only when every step of this chain is non-null; otherwise the
        // list has no adapter.
        competition?.awards?.layout?.description?.let {
            binding.infoRecyclerView.adapter = CompetitionDetailAdapter(it)
        }
    }

    private fun initExtras() {
        val extras = intent
        // API 33 added the type-checked getParcelableExtra overload; older versions fall back to
        // the untyped one.
        competition = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            extras.getParcelableExtra(EXTRA_COMPETITION, CompetitionResponseModel::class.java)
        } else {
            extras.getParcelableExtra(EXTRA_COMPETITION)
        }
        competitionType = CompetitionType.getByCode(extras.getStringExtra(EXTRA_COMPETITION_TYPE))
    }

    companion object {
        private const val EXTRA_COMPETITION = "competition"
        private const val EXTRA_COMPETITION_TYPE = "competition_type"

        @JvmStatic
        fun start(context: Context, competition: CompetitionResponseModel, competitionType: CompetitionType) {
            val intent = Intent(context, CompetitionDetailActivity::class.java)
            intent.putExtra(EXTRA_COMPETITION, competition)
            intent.putExtra(EXTRA_COMPETITION_TYPE, competitionType.code)
            context.startActivity(intent)
        }
    }
}
