/*
 * Builds rows of text cells whose view ids are found by name at runtime. Each bind first fills
 * lbl1..lblN with the header strings. When type is 1, setDocumentList then overwrites the first
 * seven cells with document data and click actions. The lbl field carries the cells found for the
 * current row into setDocumentList, so that method must run right after the bind for the same
 * holder. View opens a PDF viewer or an image popup, while Verify and Remove report the document
 * id back to mContext as an onItemClickListener.
 */
package com.ixvotia.adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import com.ceylonlabs.imageviewpopup.ImagePopup
import com.ixvotia.R
import com.ixvotia.activities.AppActivityClass.Companion
import com.ixvotia.activities.AppActivityClass.Companion.getColorFromAttr
import com.ixvotia.apiUtils.onItemClickListener
import com.ixvotia.databinding.DataItemBinding
import com.ixvotia.model.DocumentListData

/**
 * Any type other than 1 leaves each row showing only the header texts.
 */
class DataListAdapter(
    var mContext: Context?,
    var data: List<Any>,
    var header: Array<String>,
    var type: Int?
    // 1-> document
) : RecyclerView.Adapter<DataListAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: DataItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Reassigned on every bind, so it only ever holds the cells of the row bound most recently.
     */
    lateinit var lbl: Array<TextView?>

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The array is sized from header, so document rows need at least seven headers; with
        // fewer, lbl[6] is out of bounds.
        lbl = arrayOfNulls(header.size)
        try {
            // Cells are looked up by id name: lbl1, lbl2, ...
            for (i in 0..header.size - 1) {
                val id =
                    mContext!!.resources.getIdentifier("lbl" + (i + 1), "id", mContext!!.packageName)
                lbl[i] = holder.itemView.findViewById<TextView>(id)
                lbl[i]!!.visibility = View.VISIBLE
                lbl[i]!!.setText(header[i]);
            }
        } catch (ex: Exception) {
            // Only records the stack trace; nothing is logged, and the bind goes on to the
            // document step.
            ex.fillInStackTrace();

        }
        if (type == 1) {
            // setDocumentList calls getColor(int), which exists only from API 23 (M).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setDocumentList(data[position] as DocumentListData.Datax, position)
            }
        }
    }


    fun setDocumentList(dd: DocumentListData.Datax, position: Int) {
        // Rows are numbered from one, so position 0 shows "1".
        lbl[0]!!.setText("" + (position + 1));
        lbl[1]!!.setText(Companion.checkString(dd.documentname.toString()));
        lbl[2]!!.setText(Companion.checkString(dd.remark.toString()));
        lbl[3]!!.setText(Companion.checkString(dd.dateon1.toString()));
        lbl[4]!!.setText(Companion.checkString("View"));
        lbl[6]!!.setText(Companion.checkString("Remove"));
        lbl[4]!!.setTextColor(mContext!!.getColorFromAttr(R.attr.royalblue))
        // Any value other than 1, null included, shows the Verify state.
        if (dd.isfinal != 1) {
            lbl[5]!!.setText(Companion.checkString("Verify"));
            lbl[5]!!.setTextColor(mContext!!.getColorFromAttr(R.attr.royalblue))
        } else {
            lbl[5]!!.setText(Companion.checkString("Verified"));
            lbl[5]!!.setTextColor(mContext!!.getColor(R.color.Green))
        }
        lbl[6]!!.setTextColor(mContext!!.getColor(R.color.Red))
        lbl[4]!!.setOnClickListener {
            // A filename containing "pdf" anywhere opens in the online viewer. Anything else opens
            // as an image popup. A null filename throws. The file's address goes to the viewer as
            // one encoded parameter, its name encoded within it.
            if (dd.filename!!.contains("pdf")) {
                val uri = Uri.parse("https://docs.google.com/viewer?url=" + Uri.encode("https://files-host.example/client/allfiles/" + Uri.encode(dd.filename)))
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(uri, "text/html")
                mContext!!.startActivity(intent)
            } else {
                val imagePopup = ImagePopup(mContext)

                imagePopup.initiatePopupWithPicasso("https://files-host.example/client/allfiles/${dd.filename}")
                imagePopup.viewPopup()

            }

        }
        // Verify reuses onListItemClick, passing the document id where a list position would
        // normally go, together with the document name.
        lbl[5]!!.setOnClickListener {
            (mContext as onItemClickListener).onListItemClick(dd.id!!, dd.documentname)
        }
        // Remove passes the document id to onListItemSelectionCounter; like Verify, it needs
        // mContext to implement onItemClickListener, or the cast throws on click.
        lbl[6]!!.setOnClickListener {
            (mContext as onItemClickListener).onListItemSelectionCounter(
                dd.id!!
            )
        }


    }

    /**
     * The count follows data alone; header only sets how many cells each row fills.
     */
    override fun getItemCount(): Int {
        return data.size
    }
}
