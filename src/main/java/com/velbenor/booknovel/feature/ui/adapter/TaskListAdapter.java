/*
 * Binds ResponseOnceTask items into item_task_normal_new rows. convert writes the reward line and
 * asks labelFor for the button text, which depends on the task's status and, for status 4, on the
 * multipleOn flag.
 */
package com.velbenor.booknovel.feature.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.mvp.model.entity.ResponseOnceTask;

import java.util.List;

/**
 * Rows of the welfare tab's daily or new-user tasks (both alike): the task, its reward and a
 * button whose label follows the task's status (1 to do, 2 receive, 3 received, 4 double). A tap
 * on the button reaches the item child click listener.
 */
public class TaskListAdapter extends BaseQuickAdapter<ResponseOnceTask, BaseViewHolder> {

    /**
     * Starts as false, so status 4 rows read as received until setMultipleOn(true) is called. The
     * setter only stores the flag, so rows already bound keep their label until they are bound
     * again.
     */
    private boolean multipleOn;

    public TaskListAdapter(List<ResponseOnceTask> data, boolean once) {
        super(R.layout.item_task_normal_new, data);
        addChildClickViewIds(R.id.item_task_normal_new_turn_tv);
    }

    /**
     * Whether the server offers doubling; without it a task waiting to be doubled shows as received.
     */
    public void setMultipleOn(boolean multipleOn) {
        this.multipleOn = multipleOn;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ResponseOnceTask item) {
        // The title and the reward are joined by two spaces; for example, title "Read" with arch
        // 20 gives "Read  +20 书券".
        holder.setText(R.id.item_task_normal_new_reward_tv, item.getTitle() + "  +" + item.getArch() + " 书券")
                .setText(R.id.item_task_normal_new_turn_tv, labelFor(item.getStatus()));
    }

    private String labelFor(int status) {
        switch (status) {
            case 1:
                return "去完成";
            case 2:
                return "领取";
            case 4:
                return multipleOn ? "翻倍" : "已领取";
            // Status 3 and any unlisted value, including 0, fall through to the received label.
            default:
                return "已领取";
        }
    }
}
