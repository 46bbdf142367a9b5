/*
 * A bottom popup offering edit, delete or report actions for one album, which reports the chosen
 * action to the caller through onResult. onCreate binds the layout, attaches this class as the
 * click listener, and shows edit and delete for the owner or report for anyone else. onClick maps
 * each row to a code, using 1 for edit, 2 for delete and 3 for report, and drops a second tap that
 * falls within 500 ms.
 */
package com.jalmezo.commonmodule.album.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.album.AlbumManager
import com.jalmezo.commonmodule.databinding.DialogAlbumMoreLayoutBinding
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.xdialog.BottomPopupViewEdge
import ui.show

class AlbumMoreDialog(context: Context, private val albumId:String?,private val isOwner:Boolean,private val onResult:(type:Int)->Unit) : BottomPopupViewEdge(context), View.OnClickListener {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_album_more_layout
    }
    
    /**
     * This stays null until onCreate binds popupImplView, so it must not be read before then.
     */
    var dataBinding: DialogAlbumMoreLayoutBinding? = null

    override fun onClick(v: View) {
        when(v.id){
            R.id.editLayout ->{
                // Edit first opens the album send screen for albumId and only then calls
                // onResult(1). When albumId is null, nothing happens and the caller receives no
                // callback.
                if(!DoubleClickUtil.isDoubleClick(500)){
                    albumId?.let {
                        AlbumManager.openAlbumSendWithId(it,false)
                        onResult(1)
                    }
                }
            }
            R.id.deleteLayout ->{
                if(!DoubleClickUtil.isDoubleClick(500)){
                   onResult(2)
                }
            }
            R.id.ll_report -> {
                if(!DoubleClickUtil.isDoubleClick(500)){
                    onResult(3)
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        dataBinding = DataBindingUtil.bind(popupImplView)
        dataBinding?.let {
            it.editLayout.setOnClickListener(this)
            it.deleteLayout.setOnClickListener(this)
            it.llReport.setOnClickListener(this)
        }
        // Only the matching actions are shown here, and no view is ever hidden in this method.
        if(isOwner){
            dataBinding?.editLayout?.show()
            dataBinding?.deleteLayout?.show()
        }else{
            dataBinding?.llReport?.show()
        }
    }
}
