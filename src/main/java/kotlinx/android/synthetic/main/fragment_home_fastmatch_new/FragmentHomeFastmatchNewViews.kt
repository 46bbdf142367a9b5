// The views of layout fragment_home_fastmatch_new as the Kotlin Android Extensions plugin hands them
// to a fragment (generated code that no artifact holds; this build has no such plugin).
package kotlinx.android.synthetic.main.fragment_home_fastmatch_new

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.caltaro.chamet.R
import com.jalmezo.commonmodule.widget.FixedTextureVideoView

val Fragment.iv_fast_match_history: ImageView get() = requireView().findViewById(R.id.iv_fast_match_history)
val Fragment.preview_fast_content: View get() = requireView().findViewById(R.id.preview_fast_content)
val Fragment.iv_fast_match_preview: ImageView get() = requireView().findViewById(R.id.iv_fast_match_preview)
val Fragment.video_view: FixedTextureVideoView get() = requireView().findViewById(R.id.video_view)
val Fragment.iv_bg_pic: ImageView get() = requireView().findViewById(R.id.iv_bg_pic)
val Fragment.rv_history_list: RecyclerView get() = requireView().findViewById(R.id.rv_history_list)
