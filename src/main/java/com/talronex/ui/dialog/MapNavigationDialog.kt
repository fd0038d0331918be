/*
 * A dialog that offers route navigation to one coordinate in up to three map apps. readArguments
 * reads lat and lng, createBinding keeps the binding, and setupView uses that binding to hide the
 * entries of apps that are not installed. Each map click passes the coordinates to
 * TencentLocationHelper. setupView depends on createBinding having run first, because it
 * dereferences binding with a non-null assertion.
 */
package com.talronex.ui.dialog

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.talronex.base.ui.widget.showFragmentToast
import com.talronex.databinding.FragmentThirdMapBinding
import com.talronex.utils.map.TencentLocationHelper
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.ext.view.gone

class MapNavigationDialog : BaseBindingDialog() {
    private var lat: Double? = null
    private var lng: Double? = null
    private var binding: FragmentThirdMapBinding? = null

    val firstMapClick: BindingCommand = OnBindHelper.create {
        // If either coordinate is missing the click does nothing.
        TencentLocationHelper.openAmapRoute(lat ?: return@create, lng ?: return@create)
    }
    val secondMapClick: BindingCommand = OnBindHelper.create {
        TencentLocationHelper.openBaiduMapRoute(lat ?: return@create, lng ?: return@create)
    }
    val thirdMapClick: BindingCommand = OnBindHelper.create {
        TencentLocationHelper.openQqMapRoute(lat ?: return@create, lng ?: return@create)
    }
    val closeClick: BindingCommand = OnBindHelper.create { dismiss() }


    override fun setupView() {
        // Missing coordinates make every route useless, so the dialog closes before it touches the
        // views.
        if(lat == null || lng == null){
            dismiss()
            return
        }
        // Hide the entries of map apps that are not installed
        var level = 3
        // level counts the entries still shown. It starts at 3 and loses 1 for each missing app,
        // so with only the Baidu map installed it ends at 1 and the dialog stays open.
        if(!TencentLocationHelper.isAmapInstalled()){
            binding!!.firstText.gone()
            level--
        }
        if(!TencentLocationHelper.isTencentMapInstalled()){
            binding!!.fourthText.gone()
            level--
        }
        if(!TencentLocationHelper.isBaiduMapInstalled()){
            binding!!.secondText.gone()
            level--
        }
        // No app is installed, so a toast is shown and the dialog closes.
        if(level == 0){
            showFragmentToast("请先安装地图app")
            dismiss()
        }
    }

    override fun createBinding(container: ViewGroup?): ViewDataBinding {
        binding = FragmentThirdMapBinding.inflate(layoutInflater)
        return binding!!.apply {
            mapDialog = this@MapNavigationDialog
        }
    }

    override fun readArguments(bundle: Bundle?) {
        if (bundle == null) return
        // containsKey keeps an absent coordinate null instead of the 0.0 default of getDouble, so
        // setupView can detect it and dismiss.
        if(bundle.containsKey("lat"))
            lat = bundle.getDouble("lat")
        if(bundle.containsKey("lng"))
            lng = bundle.getDouble("lng")
    }

    companion object Factory {
        fun newInstance(
            lat: Double,
            lng: Double
        ): MapNavigationDialog {
            return MapNavigationDialog().also {
                it.arguments = Bundle().apply {
                    putDouble("lat", lat)
                    putDouble("lng", lng)
                }
            }
        }
    }
}
