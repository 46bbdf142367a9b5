// The views of layout fragment_moment_detail as the Kotlin Android Extensions plugin hands them to
// a fragment (generated code that no artifact holds; this build has no such plugin).
package kotlinx.android.synthetic.main.fragment_moment_detail

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.jalmezo.commonmodule.widget.CommonTitleView
import com.jalmezo.commonmodule.widget.RawSvgaImageView
import com.jalmezo.moment.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

val Fragment.title_view: CommonTitleView get() = requireView().findViewById(R.id.title_view)
val Fragment.ll_moment_comment_title: View get() = requireView().findViewById(R.id.ll_moment_comment_title)
val Fragment.refreshLayout_moment: SmartRefreshLayout get() = requireView().findViewById(R.id.refreshLayout_moment)
val Fragment.rv_comment_list: RecyclerView get() = requireView().findViewById(R.id.rv_comment_list)
val Fragment.llEmpty: LinearLayout get() = requireView().findViewById(R.id.llEmpty)
val Fragment.ll_send_comment: LinearLayout get() = requireView().findViewById(R.id.ll_send_comment)
val Fragment.edit_comment_content: TextView get() = requireView().findViewById(R.id.edit_comment_content)
val Fragment.iv_send_comment: ImageView get() = requireView().findViewById(R.id.iv_send_comment)
val Fragment.rl_call_content: RelativeLayout get() = requireView().findViewById(R.id.rl_call_content)
val Fragment.ll_call_content: LinearLayout get() = requireView().findViewById(R.id.ll_call_content)
val Fragment.tv_call_btn: TextView get() = requireView().findViewById(R.id.tv_call_btn)
val Fragment.iv_free_card: ImageView get() = requireView().findViewById(R.id.iv_free_card)
val Fragment.svg_call_loading: RawSvgaImageView get() = requireView().findViewById(R.id.svg_call_loading)
