package com.alvatia.bundle_circle.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alvatia.bundle_circle.model.IndustryCircleRecyclerModel;
import com.alvatia.bundle_circle.proxy.IndustryCirclePubRecyclerProxy;

import java.util.List;

/**
 * 发布行业圈子的内容列表：类型 1 是文字编辑框（回车在其后加一个编辑框，空框上按删除键删掉它，获得焦点时报告位置），
 * 其余类型（图片、服务）显示其标题或图片地址，点击交给 recyclerViewListClicked。
 */
public class IndustryCirclePubRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<IndustryCircleRecyclerModel> data;
    private IndustryCirclePubRecyclerProxy.RecyclerViewClickListener listener;
    private int lastContentItemHeight;
    private boolean pubEvent;
    private int selectPhotoCount;

    public IndustryCirclePubRecyclerAdapter(Context context, List<IndustryCircleRecyclerModel> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnItemOnClick(IndustryCirclePubRecyclerProxy.RecyclerViewClickListener listener) {
        this.listener = listener;
    }

    public IndustryCircleRecyclerModel getItem(int position) {
        return data.get(position);
    }

    public void addContentItem(int position, IndustryCircleRecyclerModel model) {
        data.add(position, model);
        notifyItemInserted(position);
    }

    public void removeContentItem(int position) {
        data.remove(position);
        notifyItemRemoved(position);
    }

    public void addImgFrame(int position, IndustryCircleRecyclerModel model) {
        data.add(position, model);
        notifyItemInserted(position);
    }

    public void setLastContentItemHeight(int height) {
        lastContentItemHeight = height;
        notifyDataSetChanged();
    }

    public void setPubEvent(boolean pubEvent) {
        this.pubEvent = pubEvent;
    }

    public void setSelectPhotoCount(int count) {
        selectPhotoCount = count;
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            final EditText editText = new EditText(context);
            editText.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(editText) {
            };
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    int position = holder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        data.get(position).setCharacters(s.toString());
                    }
                }
            });
            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus && listener != null) {
                        listener.refreshNowPosition(holder.getAdapterPosition());
                    }
                }
            });
            editText.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (listener == null || event.getAction() != KeyEvent.ACTION_DOWN) {
                        return false;
                    }
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        listener.addOneMoreEditFrameByEnterKeyDown(holder.getAdapterPosition());
                        return true;
                    }
                    if (keyCode == KeyEvent.KEYCODE_DEL && editText.getText().length() == 0) {
                        listener.removeHereEditFrameByKeyDel(holder.getAdapterPosition());
                        return true;
                    }
                    return false;
                }
            });
            return holder;
        }
        TextView textView = new TextView(context);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(textView) {
        };
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.recyclerViewListClicked(v, holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IndustryCircleRecyclerModel model = data.get(position);
        if (model.getType() == 1) {
            EditText editText = (EditText) holder.itemView;
            String text = model.getCharacters() == null ? "" : model.getCharacters();
            if (!TextUtils.isEmpty(model.getFlags())) {
                text = model.getFlags() + text;
                model.setCharacters(text);
                model.setFlags(null);
            }
            if (!text.contentEquals(editText.getText())) {
                editText.setText(text);
            }
            if (position == data.size() - 1 && lastContentItemHeight > 0) {
                editText.setMinHeight(lastContentItemHeight);
            } else {
                editText.setMinHeight(0);
            }
        } else {
            ((TextView) holder.itemView).setText(!TextUtils.isEmpty(model.getTitle()) ? model.getTitle() : model.getImgurl());
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
