/*
 * Base task fetch result: BaseTaskBean array on success, failure message string otherwise.
 */
package com.cn100.client.view;

import com.cn100.client.bean.BaseTaskBean;

public interface IGetBaseTasksView {
    void toMainActivity(BaseTaskBean[] baseTaskBeans);

    void showFailedError(String key);
}
