/*
 * Feeds a ListView with warning rows built from a list of MessageBean objects. updateList swaps
 * the whole list and calls notifyDataSetChanged, so the ListView asks again for getCount and
 * getView. getView inflates item_warn only when no recycled row is offered. It keeps the five
 * TextViews in a ViewHolder stored as the row's tag, then writes the bean at that position into
 * them.
 */
package com.elsatec.yuyi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elsatec.yuyi.R;
import com.elsatec.yuyi.bean.MessageBean;

import java.util.List;

public class WarnAdapter extends BaseAdapter {

    private List<MessageBean> list = null;
    private Context mContext;
    public WarnAdapter(Context context, List<MessageBean> list) {
        this.mContext = context;
        this.list = list;
    }

    /**
     * 当ListView数据发生变化时,调用此方法来更新ListView
     * @param list 新的数据列表
     */
    public void updateList(List<MessageBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public int getCount() {
        // A null list counts as empty, so the ListView asks getItem or getView for no position at
        // all.
        return this.list == null ? 0 : list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever updateList changes the list.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder mHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_warn,null);
            mHolder = new ViewHolder();
            mHolder.tvTime = convertView.findViewById(R.id.tv_time);
            mHolder.tvDesc1 = convertView.findViewById(R.id.tv_desc1);
            mHolder.tvDesc2 = convertView.findViewById(R.id.tv_desc2);
            mHolder.warningType = convertView.findViewById(R.id.warningType);
            mHolder.tvSolution = convertView.findViewById(R.id.solution);
            convertView.setTag(mHolder);
        }else {
            // A recycled row already carries the holder that was set as its tag when it was first
            // inflated.
            mHolder = (ViewHolder) convertView.getTag();
        }

        MessageBean bean = list.get(position);

        mHolder.tvTime.setText(bean.date);
        // For addrs "3" and channel "2" this reads 控制箱3第2路.
        mHolder.tvDesc1.setText("控制箱"+bean.addrs+"第"+bean.channel+"路");
        mHolder.tvDesc2.setText(bean.fishAreaName+"("+bean.fishPond+")");
        mHolder.tvSolution.setText(bean.solution);
        mHolder.warningType.setText(bean.warningType);
        return convertView;
    }
    class ViewHolder{
        private TextView tvTime;
        private TextView tvDesc1;
        private TextView tvDesc2;
        private TextView warningType;
        private TextView tvSolution;
    }

}
