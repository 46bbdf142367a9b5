package callback;

import com.jalmezo.commonmodule.entity.ExpressionEntity;

/**
 * A tap on an expression of the expression panels (the custom and the recent expressions).
 */
public interface ExpressionClickListener {

    void onItemClick(ExpressionEntity item);
}
