/*
 * Binds each logged call to a row inflated from item_log_list, showing host followed by path, the
 * response status code and the call time to the second. The adapter holds the list it was given
 * rather than a copy, so whoever adds to it has to notify the adapter for new rows to appear. A
 * row click goes to whichever listener is set at that moment, with the row's position and entry.
 */
package com.telnoren.app.console;

import com.telnoren.app.R;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The console's list: one row per logged call with its address, response status and time. The
 * list is the caller's (ConsoleLogStore.logs), shown as it is.
 */
public class ConsoleAdapter extends RecyclerView.Adapter<ConsoleAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position, ConsoleModule consoleModule);
    }

    private final Context context;
    private final List<ConsoleModule> items;
    private OnItemClickListener onItemClickListener;
    /**
     * SimpleDateFormat is not thread-safe; this instance is used only from onBindViewHolder.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    public ConsoleAdapter(Context context, List<ConsoleModule> items) {
        this.context = context;
        this.items = items;
    }

    public List<ConsoleModule> getItems() {
        return items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_log_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ConsoleModule module = items.get(position);
        holder.apiTextView.setText(String.valueOf(module.getHost() + module.getPath()));
        ResponseModule response = module.getResponse();
        // A call that has no response yet shows an empty status instead of failing on null.
        holder.statusTextView.setText(response == null ? "" : String.valueOf(response.getStatusCode()));
        // Date takes milliseconds since the epoch and the format uses the device's time zone, so a
        // timestamp of 0 shows as 1970-01-01 08:00:00 on a UTC+8 device.
        holder.timeTextView.setText(dateFormat.format(new Date(module.getTimestamp())));
        // The listener gets the position and entry as of this bind, not as of the click.
        final int clicked = position;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at click time, so a listener set after binding still receives
                // clicks.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(clicked, module);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as an empty one.
        return items == null ? 0 : items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView apiTextView;
        final TextView statusTextView;
        final TextView timeTextView;

        ViewHolder(View itemView) {
            super(itemView);
            apiTextView = (TextView) itemView.findViewById(R.id.request_api_tv);
            statusTextView = (TextView) itemView.findViewById(R.id.request_status_tv);
            timeTextView = (TextView) itemView.findViewById(R.id.request_time_tv);
        }
    }
}
