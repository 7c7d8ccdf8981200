/*
 * Shows a leaderboard in two categories, RICH and CHARM, each for a DAY or WEEK period, along with
 * the current user's own entry. A tab tap runs switchFirstType or switchSecondType, which restyle
 * the tabs and call RankingVm.rankInfo. The answer comes back through liveDataRankInfo into
 * setData, which fills three podium slots, the list adapter and the self row. The fields fistType
 * and secondType are shared state: the request parameters, the self row background and whether
 * level badges show are all read from them. rankingBean keeps the last response so that podium and
 * list taps can open a user's page.
 */
package com.bririlor.user.ui.me

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.bririlor.common.ext.setGone
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.common.ext.setVisible
import com.bririlor.common.ext.toColor
import com.bririlor.service.Router
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.model.RankInfo
import com.bririlor.service.model.RankingBean
import com.bririlor.service.utils.ImageLoader
import com.bririlor.service.utils.ToastUtils
import com.bririlor.service.vm.RankingVm
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityRankingBinding

/**
 * 排行榜
 */
class RankingActivity : MChatActivity(), OnItemClickListener {

    private val binding: ActivityRankingBinding by ActivityViewBinding(ActivityRankingBinding::class.java, this)

    /**
     * Last response passed to setData. It stays null until the first one arrives, and while it is
     * null both tap handlers do nothing.
     */
    private var rankingBean: RankingBean? = null

    private var rankingVm: RankingVm? = null

    /**
     * Starts empty and only ever holds the entries after the first three, so its positions are
     * shifted by three against RankingBean.items.
     */
    private var rankingAdapter: RankingAdapter = RankingAdapter(mutableListOf())

    /**
     * Current category, REGAL_FIRST_TYPE or POPULARITY_FIRST_TYPE. setLevel and setSelfInfo read
     * it when a response is drawn, so it must already hold the category that was requested.
     */
    private var fistType = REGAL_FIRST_TYPE
    /**
     * Current period. It is kept when the category changes, so moving from the WEEK RICH board to
     * CHARM requests the WEEK CHARM board.
     */
    private var secondType = DAY_SECOND_TYPE

    /**
     * Only sets up the title bar and the list here; the first request is sent from observe.
     */
    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)
        initRcv()
    }

    private fun initRcv() {
        binding.rcv.layoutManager = LinearLayoutManager(this, OrientationHelper.VERTICAL, false)
        rankingAdapter.setOnItemClickListener(this)
        binding.rcv.adapter = rankingAdapter
    }

    override fun initViewModel() {
        // rankingVm stays null until this runs. Every use goes through ?., so observers and
        // requests are skipped rather than failing while it is null.
        rankingVm = getActivityViewModel(RankingVm::class.java)
    }

    override fun observe() {
        super.observe()
        // Both outcomes, error and data, dismiss the loading dialog, so neither path leaves it
        // open.
        rankingVm?.errorLiveData?.observe(this) {
            dismissLoadingDialog()
            ToastUtils.showShort(it.errorMessage)
        }

        // Each response replaces rankingBean and redraws the podium, the list and the self row.
        rankingVm?.liveDataRankInfo?.observe(this) {
            dismissLoadingDialog()
            setData(it)
        }
        // Both observers are attached before the first request is sent. switchFirstType calls
        // switchSecondType with the current secondType (DAY), which sends the one request.
        switchFirstType(REGAL_FIRST_TYPE)
    }

    /**
     * Resets all three podium slots and empties the list first, so a shorter response, or one with
     * null items, leaves no names from the previous board. It then fills slots 1, 2 and 3 from
     * items[0], items[1] and items[2].
     */
    private fun setData(data: RankingBean) {
        rankingBean = data
        clearPodiumSlot(binding.ivRanking1Cover, binding.ivRanking1Name, binding.itemLlLevelLayout1)
        clearPodiumSlot(binding.ivRanking2Cover, binding.ivRanking2Name, binding.itemLlLevelLayout2)
        clearPodiumSlot(binding.ivRanking3Cover, binding.ivRanking3Name, binding.itemLlLevelLayout3)
        rankingAdapter.setNewInstance(mutableListOf())
        data.items?.let {
            if (it.isNotEmpty())
                try {
                    val rankInfo = it[0]
                    ImageLoader.loadImage(binding.ivRanking1Cover, rankInfo.avatar)
                    binding.ivRanking1Name.text = rankInfo.name
                    binding.ivRanking1Name.setTextColor((if (rankInfo.isVip) R.color.color_ffff5969 else R.color.color_white).toColor)
                    setLevel(
                        rankInfo,
                        binding.itemIvLevelIcon1,
                        binding.itemLlLevelLayout1,
                        binding.itemTvLevel1
                    )
                } catch (e: Exception) {
                }

            if (it.isNotEmpty())
                try {
                    // With only one item, items[1] throws, the empty catch swallows it and slot 2
                    // keeps the placeholder from clearPodiumSlot. Slot 3 behaves the same way when
                    // there are fewer than three items.
                    val rankInfo = it[1]
                    ImageLoader.loadImage(binding.ivRanking2Cover, rankInfo.avatar)
                    binding.ivRanking2Name.text = rankInfo.name
                    binding.ivRanking2Name.setTextColor((if (rankInfo.isVip) R.color.color_ffff5969 else R.color.color_white).toColor)
                    setLevel(
                        rankInfo,
                        binding.itemIvLevelIcon2,
                        binding.itemLlLevelLayout2,
                        binding.itemTvLevel2
                    )
                } catch (e: Exception) {
                }

            if (it.isNotEmpty())
                try {
                    val rankInfo = it[2]
                    ImageLoader.loadImage(binding.ivRanking3Cover, rankInfo.avatar)
                    binding.ivRanking3Name.text = rankInfo.name
                    binding.ivRanking3Name.setTextColor((if (rankInfo.isVip) R.color.color_ffff5969 else R.color.color_white).toColor)
                    setLevel(
                        rankInfo,
                        binding.itemIvLevelIcon3,
                        binding.itemLlLevelLayout3,
                        binding.itemTvLevel3
                    )
                } catch (e: Exception) {
                }

            if (it.isNotEmpty())
                try {
                    // Ranks 4 and below go to the list, so adapter position 0 is items[3]. For
                    // example, 10 items give 7 rows; 3 or fewer give an empty list.
                    rankingAdapter.setNewInstance(it.drop(3).toMutableList())
                } catch (e: Exception) {
                }
        }
        // The self row is filled even when items is null or empty.
        setSelfInfo(data.me)
    }

    /**
     * Puts a podium slot into its empty state: placeholder image, a fixed label in white and the
     * level badge hidden.
     */
    private fun clearPodiumSlot(cover: ImageView, name: TextView, levelLayout: LinearLayout) {
        ImageLoader.loadImage(cover, R.drawable.icon_app_placeholder)
        name.text = "虚位以待"
        name.setTextColor(R.color.color_white.toColor)
        levelLayout.setGone(true)
    }

    /**
     * The background follows the current category. Ranks above 99 show 99+ in tvNumber and a fixed
     * label in tvId; for example, rank 150 gives those two, while rank 7 shows 7 in both. VIP
     * users get the avatar frame and a red name.
     */
    private fun setSelfInfo(data: RankInfo) {
        when (fistType) {
            REGAL_FIRST_TYPE -> binding.cltSelfInfo.setBackgroundResource(R.drawable.bg_gradual_lr_ff9d1e_ffe259_8)
            POPULARITY_FIRST_TYPE -> binding.cltSelfInfo.setBackgroundResource(R.drawable.bg_gradual_lr_b84cf1_ff84d6_8)
        }
        ImageLoader.loadImage(binding.ivCover, data.avatar)
        val number = data.rank
        binding.tvNumber.text = if (number > 99) "99+" else number.toString()
        binding.tvName.text = data.name.toString()
        binding.tvName.setTextColor((if (data.isVip) R.color.color_ffff5969 else R.color.color_white).toColor)
        binding.tvId.text = if (number > 99) "未上榜" else number.toString()
        binding.ivVipAvatarFrame.setVisible(data.isVip)
        setLevel(data, binding.itemIvLevelIcon, binding.itemLlLevelLayout, binding.itemTvLevel)
    }

    /**
     * Fills one level badge. In the CHARM category the badge is hidden and nothing else is set.
     * Otherwise the level picks one of four icon and background pairs by range: level 7 falls in
     * 6..10 and gets the level 2 drawables, and level 16 gets the level 4 ones.
     */
    private fun setLevel(
        data: RankInfo,
        ivLevelIcon: ImageView,
        lltBg: LinearLayout,
        itemTvLevel: TextView
    ) {
        if (fistType == POPULARITY_FIRST_TYPE) {
            lltBg.setGone(true)
            return
        }
        val level = data.level
        var levelIcon = 0
        var levelIconBg = 0
        when (level) {
            in 1..5 -> {
                levelIconBg = R.drawable.icon_level_1_bg
                levelIcon = R.drawable.icon_level_1_icon
            }

            in 6..10 -> {
                levelIconBg = R.drawable.icon_level_2_bg
                levelIcon = R.drawable.icon_level_2_icon
            }

            in 11..15 -> {
                levelIconBg = R.drawable.icon_level_3_bg
                levelIcon = R.drawable.icon_level_3_icon
            }

            in 16..1000 -> {
                levelIconBg = R.drawable.icon_level_4_bg
                levelIcon = R.drawable.icon_level_4_icon
            }

        }
        itemTvLevel.text = "$level"
        ivLevelIcon.setImageResource(levelIcon)
        lltBg.setBackgroundResource(levelIconBg)
        // The badge is hidden for a level of zero or below; such a level also matches none of the
        // ranges above.
        lltBg.setGone(level <= 0)
    }

    /**
     * All eight views share one click callback. The tab branches compare against the current
     * selection, so tapping the already selected tab sends no new request.
     */
    override fun onClick() {
        val newArray = arrayOf(
            binding.tvRegal,
            binding.tvPopularity,
            binding.tvDay,
            binding.tvWeek,
            binding.clt1,
            binding.clt2,
            binding.clt3,
            binding.cltSelfInfo
        )
        newArray.setNoRepeatClick(200L, click = {
            when (it) {
                binding.tvRegal -> {
                    if (REGAL_FIRST_TYPE != fistType) {
                        switchFirstType(REGAL_FIRST_TYPE)
                    }
                }

                binding.tvPopularity -> {
                    if (POPULARITY_FIRST_TYPE != fistType) {
                        switchFirstType(POPULARITY_FIRST_TYPE)
                    }
                }

                binding.tvDay -> {
                    if (DAY_SECOND_TYPE != secondType) {
                        switchSecondType(DAY_SECOND_TYPE)
                    }
                }

                binding.tvWeek -> {
                    if (WEEK_SECOND_TYPE != secondType) {
                        switchSecondType(WEEK_SECOND_TYPE)
                    }
                }

                // Podium slots 1, 2 and 3 map to items[0], items[1] and items[2] through
                // gotoUserInfo.
                binding.clt1 -> {
                    gotoUserInfo(0)
                }

                binding.clt2 -> {
                    gotoUserInfo(1)
                }

                binding.clt3 -> {
                    gotoUserInfo(2)
                }

                // Tapping the user's own row has no action.
                binding.cltSelfInfo -> {
                }
            }
        })
    }

    /**
     * Opens a user's page only when the last response allows it through jumpInfo. A position past
     * the end of items throws inside the try and is ignored, so tapping an empty podium slot does
     * nothing.
     */
    private fun gotoUserInfo(position: Int) {
        if (rankingBean != null && rankingBean!!.jumpInfo) {
            rankingBean?.let {
                val items = it.items ?: return
                if (items.isNotEmpty())
                    try {
                        val rankInfo = items[position]
                        Router.startUserInfoPage(
                            rankInfo.uid,
                            rankInfo.avatar,
                            rankInfo.name
                        )
                    } catch (e: Exception) {
                    }
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_ranking

    /**
     * The position indexes the adapter's own data, which is items without the first three, so
     * position 0 opens items[3]. Nothing happens before the first response or when jumpInfo is
     * false.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val jump = rankingBean?.jumpInfo ?: return
        if (!jump) {
            return
        }
        rankingAdapter.data.let {
            if (it.isNullOrEmpty()) {
                return
            }
            val rankInfo = it[position]
            Router.startUserInfoPage(
                rankInfo.uid,
                rankInfo.avatar,
                rankInfo.name
            )
        }
    }

    /**
     * Brings the selected category tab to full scale over 300 ms and shrinks the other to 0.8,
     * then swaps the top and period backgrounds. fistType is set before anything else because
     * switchSecondType reads it.
     */
    private fun switchFirstType(type: Int) {
        fistType = type
        when (type) {
            REGAL_FIRST_TYPE -> {
                binding.tvRegal.animate().scaleX(1F).scaleY(1F).setDuration(300).start()
                binding.tvRegal.setTextColor(R.color.color_white.toColor)
                binding.tvRegal.setTypeface(null, Typeface.BOLD)

                binding.tvPopularity.animate().scaleX(0.8F).scaleY(0.8F).setDuration(300).start()
                binding.tvPopularity.setTextColor(R.color.color_white_80.toColor)
                binding.tvPopularity.setTypeface(null, Typeface.NORMAL)

                binding.ivTopBg.setImageResource(R.drawable.ic_regal_bg)
                binding.ltSecondType.setBackgroundResource(R.drawable.ic_regal_second_bg)
            }

            POPULARITY_FIRST_TYPE -> {
                binding.tvPopularity.animate().scaleX(1F).scaleY(1F).setDuration(300).start()
                binding.tvPopularity.setTextColor(R.color.color_white.toColor)
                binding.tvPopularity.setTypeface(null, Typeface.BOLD)

                binding.tvRegal.animate().scaleX(0.8F).scaleY(0.8F).setDuration(300).start()
                binding.tvRegal.setTextColor(R.color.color_white_80.toColor)
                binding.tvRegal.setTypeface(null, Typeface.NORMAL)

                binding.ivTopBg.setImageResource(R.drawable.ic_popularity_bg)
                binding.ltSecondType.setBackgroundResource(R.drawable.ic_popularity_second_bg)
            }
        }
        // Calls switchSecondType with the unchanged period, so every category change also sends a
        // new request.
        switchSecondType(secondType)
    }

    /**
     * Colors the period tabs with the current category's highlight colour, then requests that
     * board. For example, CHARM with WEEK sends rankInfo("WEEK", "CHARM"), with the period as the
     * first argument.
     */
    private fun switchSecondType(type: Int) {
        secondType = type

        var selectColor = 0
        var noSelectColor = 0
        var tyLeParamTitle = ""
        var selectParamTitle = ""
        when (fistType) {
            REGAL_FIRST_TYPE -> {
                selectColor = R.color.color_ffeeb333.toColor
                noSelectColor = R.color.color_white_80.toColor
                tyLeParamTitle = "RICH"
            }

            POPULARITY_FIRST_TYPE -> {
                selectColor = R.color.color_ffff6d98.toColor
                noSelectColor = R.color.color_white_80.toColor
                tyLeParamTitle = "CHARM"
            }
        }
        when (secondType) {
            DAY_SECOND_TYPE -> {
                binding.tvDay.setTextColor(selectColor)
                binding.tvWeek.setTextColor(noSelectColor)

                binding.tvDay.setTypeface(null, Typeface.BOLD)
                binding.tvWeek.setTypeface(null, Typeface.NORMAL)

                binding.tvDay.setBackgroundResource(R.drawable.ic_second_selected_bg)
                binding.tvWeek.background = null

                selectParamTitle = "DAY"
            }

            WEEK_SECOND_TYPE -> {
                binding.tvDay.setTextColor(noSelectColor)
                binding.tvWeek.setTextColor(selectColor)

                binding.tvDay.setTypeface(null, Typeface.NORMAL)
                binding.tvWeek.setTypeface(null, Typeface.BOLD)

                binding.tvDay.background = null
                binding.tvWeek.setBackgroundResource(R.drawable.ic_second_selected_bg)

                selectParamTitle = "WEEK"
            }
        }

        rankingVm?.rankInfo(selectParamTitle, tyLeParamTitle)
    }

    /**
     * Category and period constants share the values 1 and 2, so each is meaningful only when
     * compared with its own field.
     */
    companion object {
        /**
         * 土豪榜
         */
        const val REGAL_FIRST_TYPE = 1

        /**
         * 人气榜
         */
        const val POPULARITY_FIRST_TYPE = 2

        /**
         * 日榜
         */
        const val DAY_SECOND_TYPE = 1

        /**
         * 周榜
         */
        const val WEEK_SECOND_TYPE = 2
    }

}
