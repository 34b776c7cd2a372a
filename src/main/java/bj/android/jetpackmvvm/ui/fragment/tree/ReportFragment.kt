/*
 * A report form screen: the user ticks up to three of five reason boxes, types a description, and
 * submits a report whose target kind and id come from the fragment arguments. initView reads those
 * arguments, fills the five-entry selection list and adds a text watcher that refreshes the
 * character counter and sets the sensitive-word flag. initView must run before any box click,
 * since radioButtonCheck indexes that list. ProxyClick is handed to the data-binding layout and
 * holds the box toggling and the submit step, which builds one reason string and routes it to one
 * of four view-model calls. createObserver reacts to the request result by toasting and leaving
 * the screen, or by showing the error.
 */
package bj.android.jetpackmvvm.ui.fragment.tree

import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.parseState
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.app.ext.showMessage
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.databinding.ReportfragmentBinding
import bj.android.jetpackmvvm.utils.MaxTextLengthFilter
import bj.android.jetpackmvvm.viewmodel.state.ReportFragmentViewModel

class ReportFragment : BaseFragment<ReportFragmentViewModel, ReportfragmentBinding>() {

    /**
     * The setter of this property is exposed to the JVM under the name setId.
     */
    @set:JvmName("setId")
    var id_2: String? = null
    /**
     * Chooses the report call in submit: "1", "2" and "3" pick the posts, verify and article
     * reports, any other non-null value a comment report, and null sends nothing.
     */
    var type: String? = null
    var mgc: Boolean = false   //敏感词是否命中
    //举报多选
    var radioTypeList: ArrayList<Boolean> = ArrayList<Boolean>()
    /**
     * Count of selected boxes, recomputed from scratch on each radioButtonCheck call.
     */
    var trueInt =0
    var radioType:String = ""


    inner class ProxyClick {
        fun submit() {
            // Each checked box appends ";" plus its label, so ticking boxes 1 and 5 builds
            // ";<label1>;其他".
            var reasons = ""
            for (i in 0..4) {
                when(i){
                    0->{
                        //发布不适当内容（涉黄、谣言、违法等）
                        if (requireView().findViewById<CheckedTextView>(R.id.radioButton1).isChecked){
                            reasons += ";发布不适当内容（涉黄、谣言、违法等）"
                        }
                    }
                    1->{
                        //存在欺诈骗钱行为
                        if (requireView().findViewById<CheckedTextView>(R.id.radioButton2).isChecked){
                            reasons += ";存在欺诈骗钱行为"
                        }
                    }
                    2->{
                        //存在侵权行为，盗用他人信息
                        if (requireView().findViewById<CheckedTextView>(R.id.radioButton3).isChecked){
                            reasons += ";存在侵权行为，盗用他人信息"
                        }
                    }
                    3->{
                        //欺骗情感（绿茶、海王等）
                        if (requireView().findViewById<CheckedTextView>(R.id.radioButton4).isChecked){
                            reasons += ";欺骗情感（绿茶、海王等）"
                        }
                    }
                    4->{
                        //其他
                        if (requireView().findViewById<CheckedTextView>(R.id.radioButton5).isChecked){
                            reasons += ";其他"
                        }
                    }
                }
                // This check sits inside the loop, so an empty description ends submit on the
                // first pass, before the reason check below is reached.
                if (requireView().findViewById<EditText>(R.id.report_edt).text.isEmpty()){
                    Toast.makeText(this@ReportFragment.activity, "请填写举报内容", Toast.LENGTH_LONG).show()
                    return
                }
            }
            // Every appended reason is at least three characters (";其他" is three), so a length of
            // 2 or less means no box was ticked.
            if (reasons.length<=2){
                Toast.makeText(this@ReportFragment.activity, "请选择举报行为", Toast.LENGTH_LONG).show()
                return
            }
            //提交举报接口
            if (type!=null){
                if (requireView().findViewById<EditText>(R.id.report_edt).text.trim().isNotEmpty()){
                    // The description is appended after a colon only when it has non-blank text.
                    reasons += ":"+ requireView().findViewById<EditText>(R.id.report_edt).text.toString()
                }
                // Drops the leading semicolon, so ";A;B:text" becomes "A;B:text".
                val reportText: String = reasons.substring(1, reasons.length)
                if (type == "1"){
                    // With a null id no request is made and no message is shown.
                    id_2?.let { reportFragmentViewModel.postsReport(reportText, it) }
                }else if (type == "2"){
                    id_2?.let { reportFragmentViewModel.verifyReport(reportText, it) }
                }else if (type == "3"){
                    id_2?.let { reportFragmentViewModel.articleReport(reportText, it) }
                }else{
                    id_2?.let { reportFragmentViewModel.commentReport(reportText, it) }

                }
            }
        }

        /**
         * Takes a one-based box number i from 1 to 5 and toggles that box and its list entry
         * together, keeping both in step.
         */
        fun radioButtonCheck(i:Int){
            trueInt =0
            for(j in 0..4){
                if (radioTypeList[j]){
                    trueInt++
                }
            }
            //最多选三个
            if (trueInt>2 && !radioTypeList[i-1]){
                Toast.makeText(this@ReportFragment.activity, "举报原因最多三条", Toast.LENGTH_LONG).show()
                when(i){
                    1->{
                        requireView().findViewById<CheckedTextView>(R.id.radioButton1).isChecked =false
                    }
                    2->{
                        requireView().findViewById<CheckedTextView>(R.id.radioButton2).isChecked =false
                    }
                    3->{
                        requireView().findViewById<CheckedTextView>(R.id.radioButton3).isChecked =false
                    }
                    4->{
                        requireView().findViewById<CheckedTextView>(R.id.radioButton4).isChecked =false
                    }
                    5->{
                        requireView().findViewById<CheckedTextView>(R.id.radioButton5).isChecked =false
                    }

                }
                return
            }
            when(i){
                1->{
                    requireView().findViewById<CheckedTextView>(R.id.radioButton1).isChecked = !requireView().findViewById<CheckedTextView>(R.id.radioButton1).isChecked
                }
                2->{
                    requireView().findViewById<CheckedTextView>(R.id.radioButton2).isChecked = !requireView().findViewById<CheckedTextView>(R.id.radioButton2).isChecked

                }
                3->{
                    requireView().findViewById<CheckedTextView>(R.id.radioButton3).isChecked = !requireView().findViewById<CheckedTextView>(R.id.radioButton3).isChecked

                }
                4->{
                    requireView().findViewById<CheckedTextView>(R.id.radioButton4).isChecked = !requireView().findViewById<CheckedTextView>(R.id.radioButton4).isChecked

                }
                5->{
                    requireView().findViewById<CheckedTextView>(R.id.radioButton5).isChecked = !requireView().findViewById<CheckedTextView>(R.id.radioButton5).isChecked

                }
            }
            // Updated after the view so radioTypeList matches the box that was just flipped.
            radioTypeList[i-1] = !radioTypeList[i-1]
        }
    }


    private val reportFragmentViewModel: ReportFragmentViewModel by viewModels()


    override fun layoutId(): Int = R.layout.reportfragment

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        requireView().findViewById<TextView>(R.id.center_tv).text = "投诉与举报"
        requireView().findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            nav().navigateUp()
        }
        // Five entries, one per box, so radioTypeList[i-1] in radioButtonCheck is in range for i
        // from 1 to 5.
        for (i in 0..4){
            radioTypeList.add(false)
        }
        type = arguments?.getString("type")
        id_2 = arguments?.getString("id")
        requireView().findViewById<EditText>(R.id.report_edt).filters = arrayOf(MaxTextLengthFilter(100))
        requireView().findViewById<EditText>(R.id.report_edt).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                //敏感词判断
                mgc = false
                if (s != null) {
                    CacheUtil.sensitive?.content?.let { sensitive ->
                        for (item in sensitive) {
                            // The text is trimmed before matching, and a null sensitive list or
                            // content leaves the flag false.
                            if (s.toString().trim().contains(item)) {
                                mgc = true
                                // Stops scanning on the first hit; num_tv is still
                                // refreshed below.
                                break
                            }
                        }
                    }
                }
                // Shows the current length over 100; for example, 12 characters gives "12/100".
                if (s != null && s.isNotEmpty()) {
                    requireView().findViewById<TextView>(R.id.num_tv).text = s.length.toString()+"/100"
                }else{
                    requireView().findViewById<TextView>(R.id.num_tv).text = "0/100"
                }
            }

        })

    }

    override fun createObserver() {
        //parseState 扩展函数解析请求状态
        reportFragmentViewModel.feedBackLike.observe(viewLifecycleOwner, Observer {
            // On success the user is thanked and the screen pops back; on failure the error
            // message is shown and the form stays open.
            parseState(it, {
                Toast.makeText(this@ReportFragment.activity, "感谢您的反馈！客服正在加急审核中", Toast.LENGTH_LONG).show()
                nav().navigateUp()
            }, {
                showMessage(it.errorMsg)
            })
        })
    }

}
