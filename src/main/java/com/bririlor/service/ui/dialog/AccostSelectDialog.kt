/*
 * Shows a fixed-width dialog that lists the user's accost messages and passes the tapped one to an
 * OnResultListener, together with the user id and list position the caller set. AccostSelectVM
 * fills liveDataAccostList through its repository. The dialog observes that list and renders it
 * with AccostSelectAdapter. An empty result replaces the list with a header that links to the
 * accost settings. Callers set userId, the position and the listener through the chained setters
 * before showing the dialog.
 */
package com.bririlor.service.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bririlor.common.ext.getDp2px
import com.bririlor.common.ext.setGone
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.common.ext.setVisible
import com.bririlor.service.R
import com.bririlor.service.Router
import com.bririlor.service.base.MChatBaseDialog
import com.bririlor.service.databinding.DialogAccostSelectLayoutBinding
import com.bririlor.service.model.UserAccostListBean
import com.bririlor.service.utils.ToastUtils

class AccostSelectDialog : MChatBaseDialog(true) {

    private lateinit var binding: DialogAccostSelectLayoutBinding
    private lateinit var vm: AccostSelectVM

    /**
     * One adapter instance is shared by initRecyclerView and setRcvData, and both use it only
     * after the view has been bound.
     */
    private val adapter = AccostSelectAdapter()
    var userId = ""
    // Setter-call style for callers: setX(v), which returns this
    fun setUserId(value: String) = apply { userId = value }
    /**
     * Stays -1 unless a caller sets it, and is passed back to the listener unchanged alongside
     * userId.
     */
    var userInListPosition = -1
    fun setUserInListPosition(value: Int) = apply { userInListPosition = value }

    init {
        // The width is given as 272 dp and converted to pixels here, before any view exists.
        set_width(272.getDp2px())
    }

    override fun getLayoutId(): Int = R.layout.dialog_accost_select_layout

    override fun init(view: View, savedInstanceState: Bundle?) {
        binding = DialogAccostSelectLayoutBinding.bind(view)
        binding.qmuiRootLayout.setRadius(12.getDp2px())
        initRecyclerView()
    }

    override fun initViewModel() {
        vm = getFragmentViewModel(AccostSelectVM::class.java)
    }

    override fun observe() {
        // API failures surface only as a short toast; the dialog stays as it is.
        vm.errorLiveData.observe(this){
            ToastUtils.showShort(it.errorMessage)
        }
        vm.liveDataAccostList.observe(this){
            setRcvData(it)
        }
        // Both observers are registered before the request starts, so the list or the error is
        // delivered once it is posted.
        vm.accostList()
    }

    private fun initRecyclerView(){
        binding.rcv.layoutManager = LinearLayoutManager(mContent,LinearLayoutManager.VERTICAL,false)
        binding.rcv.adapter = adapter

        adapter.addChildClickViewIds(R.id.item_tv_sent_accost)
        adapter.setOnItemChildClickListener{_,view,position ->
            when(view.id){
                R.id.item_tv_sent_accost -> {
                    // With a null listener the tap does nothing; this branch never dismisses the
                    // dialog itself.
                    listener?.accost(userId,adapter.getItem(position),userInListPosition)
                }
            }
        }
    }

    private fun setRcvData(list:MutableList<UserAccostListBean>){
        // Exactly one bottom control is visible: the close icon when the list is empty, the
        // settings link when it has items.
        if (list.size <= 0){
            // No accost messages yet: show a header that leads to the accost settings
            val header = layoutInflater.inflate(R.layout.item_accost_select_empty_layout,binding.rcv.parent as ViewGroup,false)
            header.findViewById<TextView>(R.id.item_header_tv_setting_accost).setOnClickListener {
                setting()
            }
            adapter.addHeaderView(header)
            binding.ivClose.setVisible(true)
            binding.tvSetting.setGone(true)
        } else {
            adapter.setList(list)
            binding.ivClose.setGone(true)
            binding.tvSetting.setVisible(true)
        }
    }

    override fun onClick() {
        // One no-repeat handler covers both views, and the when picks the branch by which view was
        // clicked.
        arrayOf(binding.ivClose,binding.tvSetting).setNoRepeatClick{
            when (it) {
                binding.ivClose -> {
                    dismiss()
                }
                binding.tvSetting -> {
                    setting()
                }
            }
        }
    }

    /**
     * Shared by the empty-state header and tvSetting: it opens the settings screen, then closes
     * this dialog.
     */
    private fun setting(){
        Router.startAccostSetting()
        dismiss()
    }


    var listener:OnResultListener ?= null
    fun setListener(value: OnResultListener?) = apply { listener = value }

    interface OnResultListener{
        fun accost(userId : String,accostBean : UserAccostListBean,position:Int)
    }
}
