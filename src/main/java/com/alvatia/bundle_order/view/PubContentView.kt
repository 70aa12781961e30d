/*
 * Builds a compound form view that holds a demand description text box with keyword suggestions
 * and a grid of file attachments, and hands both to the bound GlobalAnnexPubView. Typing in the
 * text box checks focus and keyboard state, then requests related words and shows them in a
 * drop-down popup; tapping a word writes it back without starting another request. Attachments
 * live in annexList, which ends with an "add" placeholder while there are fewer than MAX_COUNT
 * files, and image entries are mirrored into imageList for preview. bindView must be called before
 * the attachment and upload methods, because they read globalPubView and the adapter it sets up.
 * upLoadFile sends every attached path and submits the form only once all success callbacks have
 * arrived.
 */
package com.alvatia.bundle_order.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import com.photoselector.model.PhotoModel
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_order.adapter.PubContentAnnexAdapter
import com.alvatia.bundle_order.model.bean.PubContentAnnexInfo
import com.alvatia.bundle_order.utils.FileUploadTools
import com.alvatia.bundle_search.model.KeywordRequest
import com.alvatia.bundle_search.model.KeywordResponse
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.utils.FileUri2PathUtils
import com.alvatia.utils.ZbjFileOpenUtils

import kotlinx.android.synthetic.main.layout_pub_content_view.view.*

import java.io.File
import java.util.ArrayList

class PubContentView : LinearLayout {

    var globalPubView: GlobalAnnexPubView? = null
    /**
     * Counts success callbacks for the current upload round and is compared with the number of
     * attachments that have a path.
     */
    private var uploadCount = 0
    private var submitFromLogin = false
    /**
     * Holds the attachment entries in display order, plus a trailing placeholder with isAdd true
     * and a null path while isShowAddView is true.
     */
    var annexList: MutableList<PubContentAnnexInfo> = ArrayList()
    var annexUrlList: MutableList<String> = ArrayList()
    private var demandEditInsert = false
    var pubContentAnnexAdapter: PubContentAnnexAdapter? = null
    /**
     * Holds only the image attachments, in the same relative order as annexList, so a preview
     * index can be computed by counting images.
     */
    var imageList: ArrayList<PhotoModel> = ArrayList()
    var isShowAddView = true
    var fileUploadTools: FileUploadTools? = null
    private var popupWindow: PopupWindow? = null
    /**
     * Gates the text watcher, so programmatic setText calls can switch it off while they run.
     */
    private var listenInput = false
    private var keywordRequest: KeywordRequest? = null
    private var associationAdapter: AssociationAdapter? = null
    private var isDemandEditFocus = false
    private val demandEditWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            if (!listenInput) {
                return
            }
            //输入框有焦点且软键盘弹出时才展示联想
            checkSoftwareKey()
            // popShow keeps this value until the next text change, so onAssociatingComplete can
            // drop a response that arrives after the field has lost focus or the keyboard has
            // closed.
            popShow = isDemandEditFocus && softwareKeyVisible
            val key = s?.toString() ?: ""
            if (popShow && key.isNotEmpty()) {
                doAssociating(key)
            } else {
                dismissPop()
            }
        }
    }
    private var popShow = false

    private var softwareKeyVisible = false


    constructor(context: Context) : super(context) {
        initView()
    }


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }


    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_pub_content_view, this)
        // The click log is written only on the first focus gain of each view instance, and losing
        // focus closes any open suggestion popup.
        demand_describe_edit.addTextChangedListener(demandEditWatcher)
        demand_describe_edit.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (!demandEditInsert && hasFocus) {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("newpub_requirements_content", null))
                    demandEditInsert = true
                }
                if (!hasFocus) {
                    dismissPop()
                }
                isDemandEditFocus = hasFocus
            }

        }
    }

    /**
     * Sets the grid span to MAX_COUNT so every allowed attachment fits in one row. It creates the
     * adapter only once, then resets all lists and inserts the lone placeholder at index 0.
     */
    fun bindView(globalPubView: GlobalAnnexPubView) {
        this.globalPubView = globalPubView
        val gridLayoutManager = GridLayoutManager(context, MAX_COUNT, GridLayoutManager.VERTICAL, false)
        pub_annex_recy_view.layoutManager = gridLayoutManager
        if (pubContentAnnexAdapter == null) {
            pubContentAnnexAdapter = PubContentAnnexAdapter()
            pubContentAnnexAdapter!!.bindData(this)
            pub_annex_recy_view.adapter = pubContentAnnexAdapter
        }
        clearData()
        addAnnexView(null, 0, true)
    }


    /**
     * Turns listening off around setText so filling the box does not request suggestions, then
     * restores the previous flag instead of forcing it on. It returns globalPubView so calls can
     * be chained.
     */
    fun setDemandInput(demandInput: String?): GlobalAnnexPubView? {
        if (demandInput != null) {
            val listen = listenInput
            listenInput = false
            demand_describe_edit.setText(demandInput)
            demand_describe_edit.setSelection(demandInput.length)
            listenInput = listen
        }
        return globalPubView
    }

    fun setListenInput(need: Boolean): GlobalAnnexPubView? {
        listenInput = need
        return globalPubView
    }


    private fun showAssociationPop() {
        if (context == null) {
            return
        }
        // The popup is built once, lazily, with the text box's measured width; the empty
        // ColorDrawable background lets setOutsideTouchable close it on outside taps.
        if (popupWindow == null) {
            val convertView = View.inflate(context, R.layout.association_pop_view, null)
            val height = context.resources.getDimensionPixelSize(R.dimen.pop_window_height)
            popupWindow = PopupWindow(convertView, demand_describe_edit.measuredWidth, height)
            popupWindow!!.setOutsideTouchable(true)
            popupWindow!!.setBackgroundDrawable(ColorDrawable())
            val recycle = convertView.findViewById<RecyclerView>(R.id.association_recycler)
            val manager = LinearLayoutManager(context)
            manager.orientation = LinearLayout.HORIZONTAL
            recycle.layoutManager = manager
            associationAdapter = AssociationAdapter()
            recycle.adapter = associationAdapter
        }
        if (!popupWindow!!.isShowing) {
            try {
                popupWindow!!.showAsDropDown(demand_describe_edit, 0, 0)
            } catch (e: Exception) {

            }

        }
    }

    val demandInput: String?
        get() = if (demand_describe_edit != null) demand_describe_edit.text.toString() else ""

    internal fun checkSoftwareKey() {
        val visibleFrame = Rect()
        // Returns without updating softwareKeyVisible when there is no top activity or it is
        // finishing, so the previous value stays in use.
        val topActivity = ZbjContainer.getInstance().topActivity ?: return
        if (topActivity.isFinishing) return
        val decorView = topActivity.window.decorView
        decorView.getWindowVisibleDisplayFrame(visibleFrame)
        val rootView = decorView.rootView
        val rootHeight = rootView.height
        Log.e("TAG", visibleFrame.bottom.toString() + "#" + rootHeight)
        // Treats the keyboard as open when it hides more than a third of the root height; for
        // example, a 1920 px root with a frame bottom of 1100 gives a difference of 820, which is
        // above 640, so it counts as visible.
        val heightDifference = rootHeight - visibleFrame.bottom
        softwareKeyVisible = heightDifference > rootHeight / 3

    }

    internal fun doAssociating(content: String) {
        //该业务模块不做关键词联想
        if (globalPubView!!.mBusModule == 142) {
            return
        }
        // One request object is reused, and its query is overwritten on each keystroke.
        if (keywordRequest == null) {
            keywordRequest = KeywordRequest()
        }
        keywordRequest!!.query = content
        keywordRequest!!.searchType = 1
        Tina.build().call(keywordRequest)
                .callBack(object : TinaSingleCallBack<KeywordResponse>() {
                    override fun onSuccess(response: KeywordResponse) {
                        if (response.data != null) {
                            val data = response.data
                            val wordList = data.relatedWords
                            if (wordList != null && wordList.size > 0) {
                                val word = wordList[0]
                                // Shows suggestions only when the first related word contains the
                                // text that was queried; otherwise the response is ignored.
                                if (word.contains(content)) {
                                    onAssociatingComplete(wordList)
                                }
                            }
                        }
                    }

                    override fun onFail(e: TinaException) {

                    }
                }).request()
    }

    /**
     * Shows the popup and fills it only if popShow is still true and the list is non-empty; in
     * every other case it closes the popup.
     */
    private fun onAssociatingComplete(result: MutableList<String>?) {
        if (!popShow || result == null || result.size <= 0) {
            dismissPop()
        } else {
            showAssociationPop()
            associationAdapter!!.setData(result)
        }
    }

    internal fun dismissPop() {
        if (popupWindow != null) {
            if (popupWindow!!.isShowing) {
                popupWindow!!.dismiss()
            }
        }
    }

    private fun clearData() {
        annexList.clear()
        imageList.clear()
        annexUrlList.clear()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The picked file is inserted at size - 1, just before the trailing placeholder; below
        // Android 4.4 a different helper resolves the URI to a path.
        if (requestCode == REQUESTCODE_OPEN_FILE && resultCode == Activity.RESULT_OK && data != null) {
            val uri = data.data
            val filePath = if (Build.VERSION.SDK_INT > 19) FileUri2PathUtils.getPath(context, uri) else FileUri2PathUtils.getRealPathFromURI(context, uri)

            addAnnexView(filePath, annexList.size - 1, false)
        }
    }

    /**
     * Entries with a path get their type from the text after the last dot, lowercased. For
     * example, "Scan.JPG" gives "jpg", which marks the entry as an image and also adds it to
     * imageList; a name with no dot uses the whole name as its type.
     */
    private fun addAnnexView(path: String?, position: Int, isAddView: Boolean) {
        val item = PubContentAnnexInfo()
        item.isAdd = isAddView
        item.path = path
        if (!ZbjStringUtils.isEmpty(path)) {
            val file = File(path)
            val name = file.name
            val imagePostfix = arrayOf("jpg", "gif", "png", "jpeg", "bmp")

            val type = name.substring(file.name.lastIndexOf(".") + 1).toLowerCase()
            item.isImage = imagePostfix.contains(type)
            item.name = file.name
            item.type = type
            if (item.isImage!!) {
                addImageList(item)
            }
        }
        annexList.add(position, item)
        // With four files and a placeholder, inserting a fifth file gives six entries, so the last
        // entry, which is the placeholder, is removed and the add button is hidden.
        if (annexList.size > MAX_COUNT) {
            isShowAddView = false
            annexList.removeAt(annexList.size - 1)
        }
        pubContentAnnexAdapter?.setNewData(annexList)

    }

    private fun addImageList(addItem: PubContentAnnexInfo) {
        val photoModel = PhotoModel()
        photoModel.originalPath = addItem.path
        imageList.add(photoModel)
    }

    /**
     * The image entry is dropped from imageList before removal, because deleteFromImageList reads
     * annexList[position] to match by path. Going from five files to four brings the placeholder
     * back at the end.
     */
    fun deleteItem(position: Int) {
        if (annexList[position].isImage!!) {
            deleteFromImageList(position)
        }
        annexList.removeAt(position)
        if (annexList.size == MAX_COUNT - 1 && !isShowAddView) {
            isShowAddView = true
            addAnnexView(null, annexList.size, true)
        } else {
            pubContentAnnexAdapter?.setNewData(annexList)
        }
    }

    private fun deleteFromImageList(position: Int) {
        // Removes only the first PhotoModel whose originalPath matches, then breaks, which also
        // avoids changing the list while still iterating over it.
        for (photoModel in imageList) {
            if (photoModel.originalPath == annexList[position].path) {
                imageList.remove(photoModel)
                break
            }
        }
    }

    /**
     * Each call resets the counter and the URL list, and it creates the upload helper and its
     * listener only once.
     */
    fun upLoadFile(isFromLogin: Boolean) {
        submitFromLogin = isFromLogin
        uploadCount = 0
        annexUrlList.clear()
        if (fileUploadTools == null) {
            fileUploadTools = FileUploadTools(context, object : FileUploadTools.FileUploadListener {
                override fun onUploadFailed(errMsg: String) {
                    (context as BaseActivity).hideLoading()
                    try {
                        if (!ZbjStringUtils.isEmpty(errMsg)) {
                            (context as BaseActivity).showTip(errMsg)
                        } else {
                            (context as BaseActivity).showTip("上传失败")
                        }
                        (context as BaseActivity).hideLoading()
                    } catch (e: Exception) {

                    }

                }

                override fun onUpdateProgress(progress: Double) {

                }

                override fun onUploadSuccess(fileName: String, filePath: String) {
                    uploadCount++
                    annexUrlList.add(fileName)
                    // The target is the number of entries with a non-null path, which leaves out
                    // the placeholder. URLs are collected in the order the success callbacks
                    // arrive, not in list order.
                    if (uploadCount == annexList.count { it.path != null }) {//所有附件都已上传完成
                        (context as BaseActivity).hideLoading()
                        globalPubView!!.setAnnexList(annexUrlList)
                        globalPubView!!.submitDataLogin(submitFromLogin)
                        uploadCount = 0
                    }
                }
            }, context as BaseActivity)
        }
        (context as BaseActivity).showLoading()
        //如果没有附件直接上传
        if (annexList.size == 1) {
            (context as BaseActivity).hideLoading()
            globalPubView!!.submitDataLogin(isFromLogin)
            return
        }
        for (item in annexList) {
            if (item.path != null)
                fileUploadTools!!.upload2Qiniu(item.path)
        }
    }

    /**
     * For an image, the preview index is the number of image entries before the position; for
     * example, [doc, img, img] with position 2 gives index 1 into imageList. Other files are
     * opened directly.
     */
    fun phonePreview(position: Int) {
        val entity = annexList[position]
        if (entity.isImage!!) {//如果是图片
            val bundleData = Bundle()
            bundleData.putSerializable("photos", imageList)
            bundleData.putInt("position", annexList.subList(0, position).count { it.isImage == true })
            ZbjContainer.getInstance().goBundle(context, "photo_review", bundleData)
        } else {
            openFile(entity)
        }
    }

    fun openFile(item: PubContentAnnexInfo) {
        // Does nothing when the file no longer exists at the stored path.
        val file = File(item.path)
        if (file.exists()) {
            ZbjFileOpenUtils.openFile(context, file)
        }
    }

    inner class AssociationAdapter : RecyclerView.Adapter<AssociationAdapter.ViewHolder>() {

        private var mList: MutableList<String> = ArrayList()

        /**
         * Replaces the list reference with the caller's list after clearing the old one, and then
         * redraws every row.
         */
        fun setData(wordList: MutableList<String>) {
            mList.clear()
            mList = wordList
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
            val itemView = LayoutInflater.from(context).inflate(R.layout.association_item, viewGroup, false)
            return ViewHolder(itemView)
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            val s = mList[position]
            viewHolder.textView.text = s
            // The word is stored in the row's tag so the shared click listener can read it back
            // without knowing the row position.
            viewHolder.itemView.tag = s
            viewHolder.itemView.setOnClickListener(recyclerItemListener)
        }


        override fun getItemCount(): Int {
            return mList.size
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var textView: TextView

            init {
                textView = itemView.findViewById<View>(R.id.association_text_id) as TextView

            }
        }
    }

    //点击联想词填入输入框，填入时不触发联想
    val recyclerItemListener = View.OnClickListener { v ->
        val word = v.tag as? String ?: return@OnClickListener
        // Sets listenInput back to true no matter what it was before, unlike setDemandInput, which
        // restores the prior value.
        listenInput = false
        demand_describe_edit.setText(word)
        demand_describe_edit.setSelection(word.length)
        listenInput = true
        dismissPop()
    }

    companion object {

        /**
         * This request code is the only one onActivityResult accepts for adding an attachment, and
         * MAX_COUNT both limits how many attachments are kept and sets the grid's span.
         */
        val REQUESTCODE_OPEN_FILE = 10002
        val MAX_COUNT = 5
    }


}
