package app.updates.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.aspirepsc.Model.WhatsNewModel;
import com.alsavia.aspirepsc.R;

import java.util.List;

/**
 * Shows update-history entries. The loader extends the public updates list and then calls
 * notifyDataSetChanged itself.
 */
public class UpdatesAdapter extends RecyclerView.Adapter<UpdatesAdapter.UpdateViewHolder> {

    public List<WhatsNewModel> updates;
    public Context context;

    public UpdatesAdapter(Context context, List<WhatsNewModel> updates) {
        this.context = context;
        this.updates = updates;
    }

    @Override
    public UpdateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.whats_new_item, parent, false);
        return new UpdateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UpdateViewHolder holder, int position) {
        WhatsNewModel model = updates.get(position);

        holder.titleView.setText(model.getTitle());
        // Content shows the first feature's name only when the list is non-empty. Otherwise it is
        // cleared, so a recycled row shows no text of the entry it held before.
        if (model.getFeatures() != null && model.getFeatures().size() > 0)
        holder.contentView.setText(model.getFeatures().get(0).getName());
        else holder.contentView.setText("");
        holder.dateView.setText(model.getDate());

        // A fresh listener is attached on every bind, so a click always carries the model of the
        // row's current entry.
        holder.itemView.setOnClickListener(new UpdateClickListener(this, model));
    }

    @Override
    public int getItemCount() {
        return updates.size();
    }

    public class UpdateViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView, contentView, dateView;

        public UpdateViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            contentView = itemView.findViewById(R.id.content);
            dateView = itemView.findViewById(R.id.dateTV);
        }
    }
}
