/*
 * Collects after-sale feedback for one order: initView reads the order id from the fragment
 * arguments, the layout's radio buttons record a category through radioButtonCheck, and submit
 * checks the input, builds the text and sends it through the view model. The observer on
 * feedBackLike then shows a thank-you toast and goes back on success, or shows the error message
 * on failure. initView must run before submit, because submit sends nothing while the id is unset.
 */
package bj.android.jetpackmvvm.ui.fragment.me

import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.parseState
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.app.ext.showMessage
import bj.android.jetpackmvvm.databinding.CouplebackfragmentBinding
import bj.android.jetpackmvvm.viewmodel.state.CoupleBackViewModel

class CoupleBackFragment : BaseFragment<CoupleBackViewModel, CouplebackfragmentBinding>() {
    private val coupleBackViewModel: CoupleBackViewModel by viewModels()

    /**
     * Order id taken from the "id" argument; submit silently skips the request while this is null.
     */
    private var id_2: String? =null
    fun getId_2():String?{
        return id_2
    }
    fun setId(id_2:String?){
        this.id_2 = id_2
    }

    /**
     * -1 means no category chosen; values 1 to 4 map to the labels in submit.
     */
    private var radioType: Int = -1
    fun getRadioType():Int{
        return radioType
    }
    fun setRadioType(radioType:Int){
        this.radioType = radioType
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm=mViewModel
        mDatabind.click=ProxyClick()
        var center_title = requireView().findViewById<TextView>(R.id.center_tv)
        center_title.text = "反馈/售后"

        val getbundle: Bundle?
        getbundle = arguments

        // Replaces any value given earlier through setId, because the arguments are read here.
        id_2 = getbundle?.getString("id")

        requireView().findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            nav().navigateUp()

        }

    }
    override fun createObserver() {
        // Results are observed on the view lifecycle, so they stop arriving once the view is
        // destroyed.
        coupleBackViewModel.feedBackLike.observe(
            viewLifecycleOwner,
            Observer { resultState ->
                parseState(resultState, {
                    Toast.makeText(activity,"感谢您的反馈！客服正在加急审核中",Toast.LENGTH_LONG).show()
                    nav().navigateUp()
                }, {
                    showMessage(it.errorMsg)
                })
            })
    }


    override fun layoutId() = R.layout.couplebackfragment
    inner class ProxyClick{
        fun submit(){
            // Stays empty for any radioType outside 1 to 4, so such a value with typed text "abc"
            // would send ":abc".
            var values_type=""
            when(radioType){
                1 ->{values_type="非本人原因造成爽约退款"}
                2 ->{values_type="活动体验权益相关内容"}
                3 ->{values_type="订单权益及相关内容"}
                4 ->{values_type="其他"}
            }

            // Category 4 needs some typed text; this check uses the untrimmed length, so spaces
            // alone pass.
            if (radioType==4&&requireView().findViewById<EditText>(R.id.report_edt).text.length==0){
                Toast.makeText(activity,"请填写反馈售后内容",Toast.LENGTH_LONG).show()

                return
            }
            // Only no category and blank text together end here; typed text with no category falls
            // through to the next check.
            if(requireView().findViewById<EditText>(R.id.report_edt).text.trim().length==0&&radioType==-1){
                Toast.makeText(activity,"请选择填写反馈售后内容",Toast.LENGTH_LONG).show()
                return
            }
            if (radioType==-1){
                Toast.makeText(activity,"请选择反馈售后内容",Toast.LENGTH_LONG).show()
            }else{
                if (requireView().findViewById<EditText>(R.id.report_edt).text.length>0){
                    // For example, category 2 with text "late" sends "<label 2>:late", and
                    // category 2 with empty text sends the label alone.
                    values_type="${values_type}:${requireView().findViewById<EditText>(R.id.report_edt).text.toString()}"
                }
                val values = values_type
                if (id_2!=null)coupleBackViewModel.orderAfterSale(id_2!!, values)
            }

        }

        /**
         * Only stores the type; nothing is validated until submit.
         */
        fun radioButtonCheck( type:Int){
            setRadioType(type)

        }
    }
}
