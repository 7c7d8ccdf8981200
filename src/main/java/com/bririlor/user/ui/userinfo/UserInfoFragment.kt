/*
 * Shows a user's profile panel, with the basic fields, hobby labels, a grid of public album items,
 * a grid of private album items with blurred thumbnails, and a horizontal strip of recent posts.
 * The host sets userId and then calls setUserInfo once the fragment is added. setUserInfo fills
 * the views, splits the album into the two grids and asks the view model to load the posts, whose
 * LiveData this fragment observes. Taps open the Transferee image viewer through multi, or
 * full-screen video through Router. A locked private item is unlocked through showVipDialog, which
 * records mPosition and calls privateAlbumCheck; the check result is written back to the item at
 * mPosition.
 */
package com.bririlor.user.ui.userinfo

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.hitomi.tilibrary.style.index.CircleIndexIndicator
import com.hitomi.tilibrary.style.progress.ProgressBarIndicator
import com.hitomi.tilibrary.transfer.TransferConfig
import com.hitomi.tilibrary.transfer.Transferee
import com.bririlor.common.ext.checkEmpty
import com.bririlor.common.ext.dp2px
import com.bririlor.common.ext.launchScope
import com.bririlor.common.ext.setGone
import com.bririlor.common.ext.toColor
import com.bririlor.service.Router
import com.bririlor.service.base.MChatFragment
import com.bririlor.service.model.Album
import com.bririlor.service.model.UserBasicInfoBean
import com.bririlor.service.momory.AppManager
import com.bririlor.service.ui.dialog.HintHasTitleDialog
import com.bririlor.service.utils.GlideImageLoader
import com.bririlor.service.utils.ToastUtils
import com.bririlor.user.R
import com.bririlor.user.databinding.FragmentUserInfoBinding
import java.net.HttpURLConnection
import java.net.URL
import com.bririlor.service.http.CodeConstant.Companion.ERROR_NOT_MONEY_CODE

/**
 * 用户信息面板
 */
class UserInfoFragment : MChatFragment() {
    /**
     * Created on first use and handed to every viewer config built by getBuilder as its image
     * loader.
     */
    private val glideImageLoader by lazy { GlideImageLoader.with(mContext) }
    /**
     * One viewer instance shared by all calls to multi; onDestroyView destroys it.
     */
    private val transferee: Transferee by lazy {
        Transferee.getDefault(mContext)
    }

    private val binding: FragmentUserInfoBinding by FragmentViewBinding(FragmentUserInfoBinding::class.java, this)

    /**
     * Public album grid, showing at most six items at once; the full list is kept in albums.
     */
    private val adapter = UserInfoPageImgAdapter()
    /**
     * Private album grid; it also holds the per-item unlock price and the isMySelf flag that the
     * lock check reads.
     */
    val pAdapter = UserInfoPageImgPAdapter()
    /**
     * Horizontal strip of post media URLs built in the liveDataDynamicBean observer.
     */
    private val adapterImage = UserInfoDynamicAdapter()

    /**
     * Every approved public album item (type 1 or 2) from the last setUserInfo call; emptied when
     * there are none.
     */
    private var albums: MutableList<Album> = mutableListOf()
    /**
     * Approved private items in the order they are loaded, with type 5 items moved to the front.
     */
    private var pAlbums: MutableList<Album> = mutableListOf()
    /**
     * Grid position of the private item whose unlock was last confirmed; the unlock-result
     * observer updates this index.
     */
    private var mPosition = 0
    /**
     * Adds no offsets, so the two grids are laid out without extra spacing.
     */
    private val itemDecoration = object : RecyclerView.ItemDecoration() {}

    /**
     * Stays 0 unless setUserId is called; the posts strip opens the posts page for this id.
     */
    var userId = 0L
    /**
     * Returns the fragment itself, so the setter can be chained right after construction.
     */
    fun setUserId(id: Long) = apply { userId = id }

    override fun getLayoutId() = R.layout.fragment_user_info

    /**
     * Wires the three lists; no data arrives until setUserInfo runs.
     */
    override fun init(view: View, savedInstanceState: Bundle?) {
        statusBarDarkFont(false)

        binding.rcvImg.layoutManager = GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false)
        binding.rcvImg.addItemDecoration(itemDecoration)
        binding.rcvImg.adapter = adapter
        // 设置空
        emptyView.setIcon(R.drawable.ic_empty_no_data_image).setHintContent("暂无图片")
            .setTopHeightSize(1.dp2px).setIconWH(218.dp2px, 190.dp2px)
        adapter.setEmptyView(emptyView)

        // The empty view stays hidden until setUserInfo finds no approved public items and turns
        // it on.
        adapter.isUseEmpty = false
        adapter.addChildClickViewIds(R.id.item_qmui_iv_img)
        adapter.setOnItemClickListener(onItemClickListener)

        binding.rvDynamic.layoutManager = LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false)
        binding.rvDynamic.adapter = adapterImage

        binding.rvPhoto.layoutManager = GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false)
        binding.rvPhoto.addItemDecoration(itemDecoration)
        binding.rvPhoto.adapter = pAdapter
        pAdapter.isUseEmpty = false
        pAdapter.addChildClickViewIds(R.id.item_qmui_iv_img)
        pAdapter.setOnItemClickListener(onItemClickListenerP)
    }

    private lateinit var vm: UserInfoDynamicVM

    /**
     * vm is lateinit, so observe and setUserInfo need this to have run first, or reading vm
     * throws.
     */
    override fun initViewModel() {
        super.initViewModel()

        vm = getActivityViewModel(UserInfoDynamicVM::class.java)
    }

    override fun observe() {
        super.observe()
        // Every error closes the loading dialog; only the not-enough-balance code gets the
        // recharge dialog.
        vm.errorLiveData.observe(this) {
            dismissLoadingDialog()
            // -1200：余额不足，提示充值
            if (it.errorCode == ERROR_NOT_MONEY_CODE) {
                showHintRechargeDialog()
            } else {
                ToastUtils.showShort(it.errorMessage)
            }
        }
        // Storing expire_date makes the item at mPosition count as unlocked, because
        // onItemClickListenerP treats any non-empty expire_date as open.
        vm.liveDataPrivateAlbumCheck.observe(this) {
            pAdapter.data[mPosition].expire_date = it.expire_date
            pAdapter.notifyItemChanged(mPosition)
        }
        // Flattens the posts into one media list, each post's video first and then its images; for
        // example, posts {video v, images a,b} and {image c} give [v, a, b, c].
        vm.liveDataDynamicBean.observe(this) {
            val picData = mutableListOf<String>()
            it.data.forEach { iten->
                if(!iten.video.isNullOrEmpty()){
                    picData.add(iten.video!!)
                }
                iten.image.forEach { itc->
                    picData.add(itc)
                }
            }
            adapterImage.setList(picData)

            // The posts title is hidden when the flattened list is empty.
            binding.tvDyTitle.setGone(picData.isEmpty())
        }

        // Any tap opens the posts page for userId, whichever item was tapped.
        adapterImage.setOnItemClickListener { adapter, view, position ->
            Router.startUserDYPage(userId)
        }
    }

    /**
     * Checks isAdded first, because the binding needs the fragment's view.
     */
    fun toTop() {
        if (isAdded) {
            binding.nsv.scrollTo(0, 0)
        }
    }

    /**
     * Type 1 items play as video; any other item opens the viewer over the non-video images.
     */
    private val onItemClickListener = OnItemClickListener { _, view, position ->
        val item = adapter.getItem(position)
        if (item.type != 1){
            var list = adapter.data
            if (list.isEmpty()) {
                return@OnItemClickListener
            }

            // With more than six items the grid shows only the first six of albums, so the viewer
            // switches to the full list. The positions still match, because those six come first
            // in albums.
            if (albums.size > 6) {
                list = albums
            }
            val images = list.filter {
                // 资料图片
                it.type != 1
            }

            val urls = images.map {
                if (it.type == 1) {
                    ""
                } else {
                    it.url ?: ""// 处理图片
                }
            }.toMutableList()
            if (urls.isEmpty()) {
                return@OnItemClickListener
            }

            // The URL list drops type 1 items, so the tapped position moves back by the number of
            // videos before it. For example, [video, img, img] with a tap at position 2 counts 1
            // and opens index 1 of [img, img].
            val count = list.take(position).count {
                it.type == 1
            }

            multi(if (count > 0) position - count else position, urls)
        }else{
            // 播放视频
            if (TextUtils.isEmpty(item.video)) {
                return@OnItemClickListener
            }
            Router.startFullVideo(item.video ?: "", item.video ?: "")
        }
    }
    /**
     * An item is locked unless it has an expire_date, or the viewer is VIP, or this is their own
     * profile.
     */
    private val onItemClickListenerP = OnItemClickListener { _, view, position ->

        var isLock = false
        val item = pAdapter.getItem(position)
        // For example, a non-VIP viewing someone else gets locked for an item with an empty
        // expire_date, and unlocked for the same item with a date.
        isLock = if (!item.expire_date.isNullOrEmpty()){
            false
        }else{
            !AppManager.isVip && !pAdapter.isMySelf
        }

        if (isLock){
            // Passes the item's no and its grid position so that confirming can unlock this exact
            // cell.
            showVipDialog(pAdapter.getItem(position).no, position)
            return@OnItemClickListener
        }

        //======================================================= 跳转逻辑
        val item1 = pAdapter.getItem(position)
        // Type 5 is treated as video and its url is passed as both arguments. Any other type opens
        // a one-image viewer.
        if (item1.type == 5) {
            if (TextUtils.isEmpty(item1.url)) {
                return@OnItemClickListener
            }
            Router.startFullVideo(item1.url ?: "", item1.url ?: "")
        }else{
            multi(0, mutableListOf(item1.url!!))
        }
    }

    override fun onClick() {
        super.onClick()
    }

    /**
     * Cancel only closes the dialog; the right button closes it and opens the recharge page.
     */
    private fun showHintRechargeDialog() {
        val dialog = HintHasTitleDialog(
            272,
            221
        )
        dialog.setStrTitle("您的余额不足")
        dialog.setStrContent("充值后就可以解锁私密视频/照片了")
        dialog.setStrLeftBtnText("取消")
        dialog.setStrRightBtnText("立即充值")
        dialog.setLeftBtnListener(View.OnClickListener { dialog.dismiss() })
        dialog.setRightBtnListener(View.OnClickListener {
            dialog.dismiss()
            Router.startRecharge()
        })
        dialog.show(childFragmentManager)
    }

    /**
     * The prompt shows pAdapter.pAlbumDiamond as the price. Confirming sends the item number as a
     * string to privateAlbumCheck and stores the position for the result observer.
     */
    private fun showVipDialog(no: Int,position:Int) {
        val dialog = HintHasTitleDialog(
            272,
            190
        )
        dialog.setStrTitle("解锁私密照片/视频")
        dialog.setStrContent("花费" + pAdapter.pAlbumDiamond + "钻石,5分钟内可免费查看")
        dialog.setStrLeftBtnText("取消")
        dialog.setStrRightBtnText("确认")
        dialog.setLeftBtnListener(View.OnClickListener { dialog.dismiss() })
        dialog.setRightBtnListener(View.OnClickListener {
            dialog.dismiss()
            vm.privateAlbumCheck(no.toString())
            mPosition = position
        })
        dialog.show(childFragmentManager)
    }

    /**
     * Does nothing before the fragment is attached. Otherwise it starts the posts load and then
     * fills each field as a grey label plus a dark value, with 未知 passed to checkEmpty as the
     * second argument.
     */
    fun setUserInfo(info: UserBasicInfoBean) {
        if (!isAdded) return

        vm.loadDynamicList(info.id.toString())

        if (info.isSelf){
            binding.tvHobbyTitle.text = getString(R.string.str_me_de_hobby)
        }
        SpanUtils.with(binding.tvUserId)
            .append("ID：")
            .setForegroundColor(R.color.color_ff999999.toColor)
            .append(checkEmpty(info.id.toString(), ""))
            .setForegroundColor(R.color.color_ff333333.toColor).create()

        // 设置居住城市
        SpanUtils.with(binding.tvCity)
            .append(getString(R.string.str_city))
            .setForegroundColor(R.color.color_ff999999.toColor)
            .append(checkEmpty(info.cityName, "未知"))
            .setForegroundColor(R.color.color_ff333333.toColor).create()
        // 设置工作
        SpanUtils.with(binding.tvJob)
            .append(getString(R.string.str_job))
            .setForegroundColor(R.color.color_ff999999.toColor)
            .append(checkEmpty(info.job, "未知"))
            .setForegroundColor(R.color.color_ff333333.toColor).create()
        // 设置身高
        SpanUtils.with(binding.tvHeight)
            .append(getString(R.string.str_height))
            .setForegroundColor(R.color.color_ff999999.toColor)
            .append(checkEmpty(info.height, "未知"))
            .setForegroundColor(R.color.color_ff333333.toColor).create()
        // 设置情感状态
        SpanUtils.with(binding.tvEmotionalState)
            .append(getString(R.string.str_emotional_state))
            .setForegroundColor(R.color.color_ff999999.toColor)
            .append(checkEmpty(info.emotion, "未知"))
            .setForegroundColor(R.color.color_ff333333.toColor).create()
        // 约会接受度
        SpanUtils.with(binding.tvAcceptAppointment)
            .append(getString(R.string.str_accept_appointment))
            .setForegroundColor(R.color.color_ff999999.toColor)
            .append(checkEmpty(info.isdate, "未知"))
            .setForegroundColor(R.color.color_ff333333.toColor).create()
        // 体重
        SpanUtils.with(binding.tvWeight)
            .append(getString(R.string.str_weight))
            .setForegroundColor(R.color.color_ff999999.toColor)
            .append(checkEmpty(info.weigth, "未知"))
            .setForegroundColor(R.color.color_ff333333.toColor).create()
        // 星座
        SpanUtils.with(binding.tvConstellation)
            .append(getString(R.string.str_constellation))
            .setForegroundColor(R.color.color_ff999999.toColor)
            .append(checkEmpty(info.xingzuo, "未知"))
            .setForegroundColor(R.color.color_ff333333.toColor).create()

        // One inflated label per hobby; a null entry shows as empty text.
        info.hobby.forEach {
            binding.fblHobbyLayout.addView(getLabel(it ?: ""))
        }

        // Each section group is hidden when its list is empty.
        binding.groupTrait.setGone(info.tag.size <= 0 )
        binding.groupHobby.setGone(info.hobby.size <= 0 )
        // Only items with audit 0 are used. Types 1 and 2 go to the public grid and all other
        // types go private, with type 5 put first. For example, private types 3, 5a, 4, 5b end up
        // as [5b, 5a, 3, 4].
        val album: MutableList<Album> = ArrayList()
        pAlbums.clear()
        // 过滤出过审的状态
        info.album.forEach { item ->
            if (item.audit == 0) {
                if (item.type != 2 && item.type != 1) {
                    if (item.type == 5) {
                        pAlbums.add(0, item)
                    } else {
                        pAlbums.add(item)
                    }
                } else {
                    album.add(item)
                }
            }
        }
        // With more than six items, for example eight, the grid gets indices 0 to 5 and the
        // show-more flag, while albums keeps all eight for the viewer.
        if (album.size > 0) {
            adapter.isUseEmpty = false
            albums.clear()
            albums.addAll(album)
            adapter.setShowMore(false)
            var album2 = album
            if (album.size > 6) {
                album2 = mutableListOf()
                adapter.setShowMore(true)

                for (i in 0..5) {
                    album2.add(album[i])
                }
            }
            adapter.setList(album2)
        } else {
            // With no public items the grid shows its empty view at a fixed 254dp height.
            adapter.setShowMore(false)
            albums.clear()
            adapter.isUseEmpty = true
            binding.rcvImg.layoutParams.height = 254.dp2px
            binding.rcvImg.requestLayout()
            adapter.notifyDataSetChanged()
        }

        // 私密照片
        if (pAlbums.size > 0) {
            // Price and self flag are set before any item is added, so the lock check and dialog
            // read current values.
            pAdapter.isUseEmpty = false
            pAdapter.pAlbumDiamond = info.pAlbumDiamond
            pAdapter.isMySelf = info.isSelf
            // Items are appended one by one as each blurred thumbnail becomes ready. The grid
            // order therefore follows load completion, not pAlbums order.
            launchScope(lifecycleScope, {
                pAlbums.forEach {
                    if (it.type == 5) {
                        // Loads frame 0 of a video URL as a bitmap, center-cropped and cached on
                        // disk. It blurs the frame at 0.1 scale with radius 25 and adds the item
                        // when it arrives.
                        Glide.with(
                            AppManager.context
                        )
                            .setDefaultRequestOptions(RequestOptions().frame(0).centerCrop())
                            .asBitmap().load(it.url)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                    it.burlBitmap = ImageUtils.fastBlur(resource, 0.1f, 25f)
                                    pAdapter.addData(it)
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {}
                            })
                    } else {
                        // Other types are downloaded and decoded directly, and the connection is
                        // closed in finally. If a download fails or the decode returns null, that
                        // item is skipped and the loop goes on.
                        try {
                            val imgUrl = URL(it.url)
                            val conn = imgUrl.openConnection()
                            val imgBitmap = try {
                                conn.setDoInput(true)
                                conn.connect()

                                conn.getInputStream().use { imgIs ->
                                    BitmapFactory.decodeStream(imgIs)
                                }
                            } finally {
                                (conn as? HttpURLConnection)?.disconnect()
                            }

                            if (imgBitmap != null) {
                                it.burlBitmap = ImageUtils.fastBlur(imgBitmap, 0.1f, 25f)
                                // The adapter is changed only on the main thread, so the add is
                                // posted there.
                                requireActivity().runOnUiThread {
                                    pAdapter.addData(it)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }, {}, {})
        } else {
            // With no private items the whole private section, its title and its divider are
            // hidden.
            binding.tvPhoto.setGone(true)
            binding.flPhoto.setGone(true)
            binding.vLine8.setGone(true)
        }

    }

    /**
     * Inflated with no parent; setUserInfo then adds the returned view to fblHobbyLayout.
     */
    private fun getLabel(text: String): View {
        val view: View = layoutInflater.inflate(R.layout.item_label_layout, null)
        val tv = view.findViewById<TextView>(R.id.item_tv_label)
        tv.text = text
        return view
    }

    /**
     * Builds a new viewer config on every call. It loads only the page in view, keeps two pages
     * off screen, and uses the placeholder icon for missing or failed images.
     */
    private fun getBuilder(): TransferConfig.Builder {
        val builder = TransferConfig.build()
            .setMissPlaceHolder( R.drawable.icon_image_placeholder)
            .setErrorPlaceHolder(R.drawable.icon_image_placeholder)
            .setProgressIndicator(ProgressBarIndicator())
            .setIndexIndicator(CircleIndexIndicator())
            .setImageLoader(glideImageLoader)
            .setOffscreenPageLimit(2)
            .enableHideThumb(false)
            .enableJustLoadHitPage(true)
            .enableDragPause(true)
        return builder
    }

    /**
     * position is an index into mImages. Any error while building or showing the viewer is printed
     * and the tap is ignored.
     */
    private fun multi(position: Int, mImages: MutableList<String>) {
        try {
            transferee.apply(
                getBuilder()
                    .setSourceUrlList(mImages)
                    .setNowThumbnailIndex(position)
                    .create()
            ).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The shared viewer is destroyed before the base class tears down the view.
     */
    override fun onDestroyView() {
        transferee.destroy()
        super.onDestroyView()
    }
}
