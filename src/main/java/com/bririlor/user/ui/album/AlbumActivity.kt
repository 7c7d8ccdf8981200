/*
 * Shows the current user's media in four swipeable grid pages (public images, one public video,
 * private images, private videos), each backed by its own adapter whose list ends with a shared
 * "add" placeholder while the page is below its limit. On start, observe() registers the view
 * model observers and then requests the user info behind a loading dialog. The user-info result
 * and both upload results go through setUserData, which rebuilds the lists from the album entries
 * by type. Tapping the add item asks for permissions and opens a picker that reports back through
 * a callback object holding the activity. Tapping a real image opens a Transferee viewer, and
 * delete taps open a confirm dialog; delete results trim the adapter locally and restore the add
 * item.
 */
package com.bririlor.user.ui.album

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.hitomi.tilibrary.style.index.CircleIndexIndicator
import com.hitomi.tilibrary.style.progress.ProgressBarIndicator
import com.hitomi.tilibrary.transfer.TransferConfig
import com.hitomi.tilibrary.transfer.Transferee
import com.luck.picture.lib.config.PictureMimeType
import com.bririlor.common.ext.initView
import com.bririlor.common.ext.setTabNavigator
import com.bririlor.common.ext.setVisible
import com.bririlor.common.utils.PictureSelectorUtils
import com.bririlor.service.Router
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.model.UserBasicInfoBean
import com.bririlor.service.model.UserMyAlbumBean
import com.bririlor.service.momory.AppManager
import com.bririlor.service.utils.GlideImageLoader
import com.bririlor.service.utils.PermissionAssist
import com.bririlor.service.utils.ToastUtils
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityMyAlbumBinding
import com.bririlor.user.dialog.SelectTakeDialog
import net.lucode.hackware.magicindicator.ViewPagerHelper

class AlbumActivity:MChatActivity() {
    private val binding : ActivityMyAlbumBinding by ActivityViewBinding(ActivityMyAlbumBinding::class.java,this)

    /**
     * Set in initViewModel; every observe call goes through ?. so nothing is registered or
     * requested while this is null.
     */
    var vm : AlbumVM? = null

    /**
     * Lazily created, so the viewer is only built on the first image preview (or when onDestroy
     * reads it).
     */
    private val transferee: Transferee by lazy { Transferee.getDefault(this) }
    private val glideImageLoader : GlideImageLoader by lazy { GlideImageLoader.with(this) }
    /**
     * Assigned inside genImgRecyclerView and genPrivateImgRecyclerView during init; multi reads
     * both to decide which grid the viewer animates from, so init must run before any preview.
     */
    private lateinit var imgRcv : RecyclerView
    private lateinit var pImgRcv : RecyclerView

    /**
     * Page order here must match tabTitle: index 0 public images, 1 public video, 2 private
     * images, 3 private videos; onPageSelected relies on index 1 being the video page.
     */
    private val views = arrayListOf<View>()
    private val tabTitle = mutableListOf( "相册", "彩铃视频", "私密照片", "私密视频")

    private val imgAdapter : AlbumAdapter = AlbumAdapter()
    private val pImgAdapter : AlbumAdapter = AlbumAdapter()
    private val pVideoAdapter : VideoAdapter = VideoAdapter()
    private val videoAdapter : VideoAdapter = VideoAdapter()

    /**
     * One shared instance is placed in all four adapters; it is recognised by isLocalRes = true,
     * which the click handlers and the delete handlers use to tell it apart from real media.
     */
    private val addBean = UserMyAlbumBean("",-1,0,R.drawable.icon_my_album_add,true)

    /**
     * Shared by both image pages; setUserData sets it to 10 when the last image entry it processes
     * has no == -1, otherwise to 9, so the last entry of type 2 or 4 decides it.
     */
    private var MAX_IMAGE_NUMBER = 9
    /**
     * Never changed, so private videos stay capped at five.
     */
    private var MAX_P_VIDEO_NUMBER = 5


    /**
     * Pages are built and registered with the pager before the indicator is bound; each adapter
     * then gets the add item so every page offers an upload before the user info arrives.
     */
    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)
        views.add( genImgRecyclerView() )
        views.add( genVideoRecyclerView() )
        views.add( genPrivateImgRecyclerView() )
        views.add( genPrivateVideoRecyclerView() )
        binding.vp.initView(views)
        initMagicIndicator()
        imgAdapter.addData(addBean)
        videoAdapter.addData(addBean)
        pImgAdapter.addData(addBean)
        pVideoAdapter.addData(addBean)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_album
    }

    override fun initViewModel() {
        vm = getActivityViewModel(AlbumVM::class.java)
    }

    /**
     * The server reports errors through errorLiveData; its observer only clears the dialog and
     * shows the message, leaving the lists as they are.
     */
    override fun observe() {
        vm?.errorLiveData?.observe(this, Observer {
            dismissLoadingDialog()
            ToastUtils.showShort(it.errorMessage)
        })

        // Upload results carry a full UserBasicInfoBean, so a successful upload redraws every page
        // from fresh data instead of appending locally.
        vm?.liveDataSubmitImageResult?.observe(this, Observer {
            dismissLoadingDialog()
            setUserData(it)
            ToastUtils.showShort("图片上传成功")
        })

        vm?.liveDataSubmitVideoResult?.observe(this, Observer {
            dismissLoadingDialog()
            setUserData(it)
            ToastUtils.showShort("视频上传成功")
        })

        vm?.liveDataUserInfo?.observe(this, Observer {
            dismissLoadingDialog()
            setUserData(it)
        })

        // Type 2 means the public image grid; any other type is treated as the private grid. The
        // count includes the add item, so with nine real images and no add item, deleting one
        // leaves 8 < 9 and the add item is appended. With five images plus the add item, nothing
        // is added because one is already present.
        vm?.liveDataDeleteImageResult?.observe(this, Observer {
            dismissLoadingDialog()
            if (it.type==2) {
                imgAdapter.removeAt(it.position)
                val imgData = imgAdapter.data
                if(imgData.size < MAX_IMAGE_NUMBER){
                    val added = imgData.lastOrNull { it.isLocalRes }
                    if(added == null){
                        imgAdapter.addData(addBean)
                    }
                }
            }else{
                pImgAdapter.removeAt(it.position)
                val imgData = pImgAdapter.data
                if(imgData.size < MAX_IMAGE_NUMBER){
                    val added = imgData.lastOrNull { it.isLocalRes }
                    if(added == null){
                        pImgAdapter.addData(addBean)
                    }
                }

            }
        })

        vm?.liveDataDeleteVideoResult?.observe(this, Observer {
            dismissLoadingDialog()
            // Only one public video is kept, so deleting it simply resets that page to the add
            // item alone.
            if(it.type==1){
                val videos = videoAdapter.data
                videos.clear()
                videos.add(addBean)
                videoAdapter.setList(videos)
            }else{
                pVideoAdapter.removeAt(it.position)
                val videoData = pVideoAdapter.data
                if(videoData.size < MAX_P_VIDEO_NUMBER){
                    val added = videoData.lastOrNull { it.isLocalRes }
                    if(added == null){
                        pVideoAdapter.addData(addBean)
                    }
                }
            }
        })
        // Whichever observer fires next (user info or error) dismisses this dialog.
        showLoadingDialog()
        vm?.userInfo(AppManager.uid.toString())
    }

    /**
     * An empty album changes nothing, so the adapters keep their current lists. Entry types other
     * than 1, 2, 4 and 5 are ignored. Types with no entries are not cleared either.
     */
    private fun setUserData(userBasicInfo: UserBasicInfoBean){
        if(userBasicInfo.album.size > 0){
            val beans= mutableListOf<UserMyAlbumBean>()
            val videoBeans= mutableListOf<UserMyAlbumBean>()
            val privateBeans= mutableListOf<UserMyAlbumBean>()
            val privateVideoBeans= mutableListOf<UserMyAlbumBean>()
            // Each entry appends to its type's accumulator and then rewrites that adapter's whole
            // list, so after the loop each list holds all entries of that type in album order,
            // plus the add item when below the limit.
            for(item in userBasicInfo.album){
                when(item.type){
                    4 ->{
                        if(item.no==-1){
                            MAX_IMAGE_NUMBER = 10
                        }else{
                            MAX_IMAGE_NUMBER = 9
                        }
                        // The limit check just below uses the limit as of this entry. For example,
                        // with a limit of 9, if nine private images arrive the add item disappears
                        // only when the ninth is processed.
                        privateBeans.add(UserMyAlbumBean(item.url,item.no,item.audit))

                        // This is the adapter's own backing list; it is cleared and refilled in
                        // place and then handed back through setList.
                        val data = pImgAdapter.data
                        data.clear()
                        data.addAll(privateBeans)
                        if(privateBeans.size < MAX_IMAGE_NUMBER){
                            data.add(addBean)
                        }
                        pImgAdapter.setList(data)
                    }
                    2 ->{
                        beans.add(UserMyAlbumBean(item.url,item.no,item.audit))
                        if(item.no == -1){
                            MAX_IMAGE_NUMBER = 10
                        }else{
                            MAX_IMAGE_NUMBER = 9
                        }
                        val data = imgAdapter.data
                        data.clear()
                        data.addAll(beans)
                        if(beans.size < MAX_IMAGE_NUMBER){
                            data.add(addBean)
                        }
                        imgAdapter.setList(data)
                    }
                    1 ->{
                        // The public video entry uses item.video rather than item.url as its
                        // address.
                        videoBeans.add(UserMyAlbumBean(item.video,item.no,item.audit))
                        val data = videoAdapter.data
                        data.clear()
                        data.addAll(videoBeans)
                        // The add item appears only when there is no public video, which limits
                        // that page to a single video.
                        if(videoBeans.size <= 0){
                            data.add(addBean)
                        }
                        videoAdapter.setList(data)
                    }
                    5 ->{
                        // Unlike the public video, private videos take their address from
                        // item.url.
                        privateVideoBeans.add(UserMyAlbumBean(item.url,item.no,item.audit))

                        val data = pVideoAdapter.data
                        data.clear()
                        data.addAll(privateVideoBeans)
                        // With five private videos and a limit of 5, no add button is shown.
                        if(privateVideoBeans.size < MAX_P_VIDEO_NUMBER){
                            data.add(addBean)
                        }
                        pVideoAdapter.setList(data)
                    }
                }
            }
        }
    }

    private fun initMagicIndicator() {
        binding.vp.setTabNavigator(this, tabTitle, binding.magicIndicator, true, 1.0f, 16)
        ViewPagerHelper.bind(binding.magicIndicator, binding.vp)

        // The duration hint under the pager is visible only while the public video page (index 1)
        // is selected.
        binding.vp.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tvVideoLenHint.setVisible(position == 1)
            }
        })
    }

    /**
     * Image pages use three columns and video pages two; content and delete views are registered
     * as child-click targets so the listeners below receive them.
     */
    private fun genImgRecyclerView(): RecyclerView = RecyclerView(this).apply {
        imgRcv = this
        layoutParams = ViewGroup.LayoutParams(-1, -1)
        layoutManager = GridLayoutManager(this@AlbumActivity, 3, RecyclerView.VERTICAL, false)
        adapter = imgAdapter
        imgAdapter.setOnItemChildClickListener(imgItemChildClickListener)
        imgAdapter.addChildClickViewIds(R.id.item_iv_content,R.id.item_iv_delete)
        addItemDecoration(AlbumImgItemDecoration())
    }

    private fun genPrivateImgRecyclerView(): RecyclerView = RecyclerView(this).apply {
        pImgRcv = this
        layoutParams = ViewGroup.LayoutParams(-1, -1)
        layoutManager = GridLayoutManager(this@AlbumActivity, 3, RecyclerView.VERTICAL, false)
        adapter = pImgAdapter
        pImgAdapter.setOnItemChildClickListener(pImgItemChildClickListener)
        pImgAdapter.addChildClickViewIds(R.id.item_iv_content,R.id.item_iv_delete)
        addItemDecoration(AlbumPrivateImgItemDecoration())
    }

    private fun genPrivateVideoRecyclerView(): RecyclerView = RecyclerView(this).apply {
        layoutParams = ViewGroup.LayoutParams(-1, -1)
        layoutManager = GridLayoutManager(this@AlbumActivity, 2, RecyclerView.VERTICAL, false)
        adapter = pVideoAdapter
        pVideoAdapter.setOnItemChildClickListener(pVideoItemChildClickListener)
        // Video items additionally register the play button, which opens the full-screen player.
        pVideoAdapter.addChildClickViewIds(R.id.item_iv_content,R.id.item_iv_play,R.id.item_iv_delete)
        addItemDecoration(AlbumPrivateVideoItemDecoration())
    }

    private fun genVideoRecyclerView() : RecyclerView = RecyclerView(this).apply {
        layoutParams = ViewGroup.LayoutParams(-1, -1)
        layoutManager = GridLayoutManager(this@AlbumActivity, 2, RecyclerView.VERTICAL, false)
        adapter = videoAdapter
        videoAdapter.setOnItemChildClickListener(videoItemChildClickListener)
        videoAdapter.addChildClickViewIds(R.id.item_iv_content,R.id.item_iv_play,R.id.item_iv_delete)
        addItemDecoration(AlbumVideoItemDecoration())
    }

    /**
     * type is 2 for the public grid and 4 for the private grid; it is passed to
     * SelectImgTakeListener and picks which adapter's count limits the gallery selection. The
     * camera path sets no selection limit.
     */
    private fun showSelectImgDialog(type: Int){
        SelectTakeDialog(this).apply {
            setListener(object :SelectTakeDialog.OnResultListener{
                override fun take() {
                    PictureSelectorUtils.camera(ctx = this@AlbumActivity,callBack = SelectImgTakeListener(this@AlbumActivity,type),isCamera = false)
                }

                override fun photo() {
                    // the add button also sits in the adapter data, so one slot is given back
                    val maxSelectNum = MAX_IMAGE_NUMBER - ((if(type==2){imgAdapter}else{pImgAdapter}).data.size) + 1
                    PictureSelectorUtils.image(ctx = this@AlbumActivity,callBack = SelectImgTakeListener(this@AlbumActivity,type),maxSelectNum = maxSelectNum,isCamera = false)
                }
            })
        }.show()
    }

    /**
     * A fresh builder is produced on each call, so per-preview settings such as the start index do
     * not leak between previews.
     */
    private fun getBuilder(): TransferConfig.Builder {
        return TransferConfig.build()
            .setMissPlaceHolder(R.drawable.icon_image_placeholder)
            .setErrorPlaceHolder(R.drawable.icon_image_placeholder)
            .setProgressIndicator( ProgressBarIndicator())
            .setIndexIndicator(CircleIndexIndicator())
            .setImageLoader(glideImageLoader)
            .setOffscreenPageLimit(2)
            .enableHideThumb(false)
            .enableJustLoadHitPage(true)
            .enableDragPause(true)
    }

    /**
     * images excludes the add item, which always sits last, so the adapter position of a real
     * image equals its index in this list. If v is not inside the public grid, the private grid is
     * used.
     */
    private fun multi(position: Int,images: MutableList<String>, v: View) {
        val builder = getBuilder()
            .setNowThumbnailIndex(position)
            .setSourceUrlList(images)
        transferee.apply(
            builder.bindRecyclerView(if (imgRcv.findContainingItemView(v) != null) imgRcv else pImgRcv, R.id.item_iv_content)
        ).show()
    }

    /**
     * The viewer is released before the base class tears the activity down.
     */
    override fun onDestroy() {
        transferee?.let {
            it.destroy()
        }
        super.onDestroy()
    }

    /**
     * The tapped item and position are captured at click time; the delete dialog's listener later
     * receives both, and the delete result's position is what gets removed from the adapter.
     */
    private val imgItemChildClickListener = OnItemChildClickListener { _, v, position->
        val item = imgAdapter.getItem(position)
        when(v.id){
            R.id.item_iv_content ->{
                if(item.isLocalRes){
                    // The add item leads to a camera and storage permission request; the source
                    // dialog opens only if all three permissions are granted.
                    PermissionAssist.permission(null, { isAllGranted, granted, deniedForever, denied ->
                        if (!isAllGranted) {
                            ToastUtils.showShort("需要同意开启权限哦~")
                            return@permission
                        }
                        showSelectImgDialog(2)
                    }, "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                }else{
                    multi(position,imgAdapter.data.filter { !it.isLocalRes }.map { it.url }.toMutableList(),v)
                }
            }
            R.id.item_iv_delete ->{
                // Items whose audit is 1 ignore delete taps.
                if(item.audit==1) return@OnItemChildClickListener
                var dialog = DeleteHintDialog()
                dialog.setHint("确定删除图片吗？")
                dialog.setListener(ImgDeleteListener(dialog,this@AlbumActivity,item,position))
                dialog.show(this@AlbumActivity.supportFragmentManager)
            }
        }
    }

    /**
     * Mirrors the public image listener but uses the private adapter, type 4 for the picker and
     * PImgDeleteListener for deletion.
     */
    private val pImgItemChildClickListener = OnItemChildClickListener { _, v, position->
        val item = pImgAdapter.getItem(position)
        when(v.id){
            R.id.item_iv_content ->{
                if(item.isLocalRes){
                    PermissionAssist.permission(null, { isAllGranted, granted, deniedForever, denied ->
                        if (!isAllGranted) {
                            ToastUtils.showShort("需要同意开启权限哦~")
                            return@permission
                        }
                        showSelectImgDialog(4)
                    }, "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                }else{
                    multi(position,pImgAdapter.data.filter { !it.isLocalRes }.map { it.url }.toMutableList(),v)
                }
            }
            R.id.item_iv_delete ->{
                if(item.audit==1) return@OnItemChildClickListener
                var dialog = DeleteHintDialog()
                dialog.setHint("确定删除图片吗？")
                dialog.setListener(PImgDeleteListener(dialog,this@AlbumActivity,item,position))
                dialog.show(this@AlbumActivity.supportFragmentManager)
            }
        }
    }

    /**
     * Any content tap, not only on the add item, opens a storage-permission request and then a
     * video-only picker limited to 30 seconds; the result goes to VideoItemResultListener.
     */
    private val videoItemChildClickListener = OnItemChildClickListener { _, v, position->
        val item = videoAdapter.getItem(position)
        when(v.id){
            R.id.item_iv_content ->{
                PermissionAssist.permission(null, { isAllGranted, granted, deniedForever, denied ->
                    if(item.audit==1) return@permission
                    if (!isAllGranted) {
                        ToastUtils.showShort("需要同意开启权限哦~")
                        return@permission
                    }
                    PictureSelectorUtils.image(ctx = this@AlbumActivity,callBack = VideoItemResultListener(this@AlbumActivity),mimeType = PictureMimeType.ofVideo(),isCamera = false,videoMaxSecond = 30)
                }, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
            }
            R.id.item_iv_play ->{
                // A null address becomes an empty string for both arguments.
                Router.startFullVideo(item.url?:"",item.url?:"")
            }
            R.id.item_iv_delete ->{
                if(item.audit==1) return@OnItemChildClickListener
                var dialog = DeleteHintDialog()
                dialog.setHint("确定删除视频吗？")
                dialog.setListener(VideoDeleteResultListener(dialog,this@AlbumActivity,item,position))
                dialog.show(this@AlbumActivity.supportFragmentManager)
            }
        }
    }

    /**
     * Same flow as the public video listener, but picks through PVideoPickCallback and deletes
     * through PVideoDeleteListener, which receives the position used by the private-video delete
     * branch.
     */
    private val pVideoItemChildClickListener = OnItemChildClickListener { _, v, position->
        val item = pVideoAdapter.getItem(position)
        when(v.id){
            R.id.item_iv_content ->{
                PermissionAssist.permission(null, { isAllGranted, granted, deniedForever, denied ->
                    if(item.audit==1) return@permission
                    if (!isAllGranted) {
                        ToastUtils.showShort("需要同意开启权限哦~")
                        return@permission
                    }
                    PictureSelectorUtils.image(ctx = this@AlbumActivity,callBack = PVideoPickCallback(this@AlbumActivity),mimeType = PictureMimeType.ofVideo(),isCamera = false,videoMaxSecond = 30)
                }, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
            }
            R.id.item_iv_play -> {
                Router.startFullVideo(item.url?:"",item.url?:"")
            }
            R.id.item_iv_delete ->{
                if(item.audit==1) return@OnItemChildClickListener
                var dialog = DeleteHintDialog()
                dialog.setHint("确定删除视频吗？")
                dialog.setListener(PVideoDeleteListener(dialog,this@AlbumActivity,item,position))
                dialog.show(this@AlbumActivity.supportFragmentManager)
            }
        }
    }

}
