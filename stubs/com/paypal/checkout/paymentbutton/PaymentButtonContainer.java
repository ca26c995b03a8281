/*
 * Stand-in for PayPal's native checkout (com.paypal.checkout), whose dependencies can't be had here.
 * It takes no payment: the PayPal button creates the order through the app's handler, then calls
 * onCancel (on the main thread), unless a test has set another answer for the next press with
 * PaymentButtonContainer.standInNextApproval or standInNextError. Only the members the app uses.
 */
package com.paypal.checkout.paymentbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.paypal.checkout.approve.Approval;
import com.paypal.checkout.approve.ApprovalData;
import com.paypal.checkout.approve.OnApprove;
import com.paypal.checkout.cancel.OnCancel;
import com.paypal.checkout.createorder.CreateOrder;
import com.paypal.checkout.createorder.CreateOrderActions;
import com.paypal.checkout.error.ErrorInfo;
import com.paypal.checkout.error.OnError;

/**
 * The PayPal button, drawn with Canvas. Pressed, it asks the CreateOrder handler for an order; when
 * the handler has set an order id, the buyer's answer comes next on the main thread, as after
 * PayPal's own screens: onCancel, or the answer a test set for this press. Without an order id
 * nothing more happens (the handler has dealt with its failure).
 */
public class PaymentButtonContainer extends View {

    private enum Answer { CANCEL, APPROVE, ERROR }

    private static Answer nextAnswer;
    private static String nextErrorMessage;

    private CreateOrder createOrder;
    private OnApprove onApprove;
    private OnCancel onCancel;
    private OnError onError;

    private final Paint buttonPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public PaymentButtonContainer(Context context) {
        this(context, null);
    }

    public PaymentButtonContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        buttonPaint.setColor(Color.rgb(0xFF, 0xC4, 0x39));
        textPaint.setColor(Color.rgb(0x00, 0x30, 0x87));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
        textPaint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
        setContentDescription("PayPal");
        setOnClickListener(v -> checkout());
    }

    public void setup(CreateOrder createOrder, OnApprove onApprove, OnCancel onCancel, OnError onError) {
        this.createOrder = createOrder;
        this.onApprove = onApprove;
        this.onCancel = onCancel;
        this.onError = onError;
    }

    private void checkout() {
        if (createOrder == null) {
            return;
        }
        CreateOrderActions actions = new CreateOrderActions();
        createOrder.create(actions);
        // The order id is read as soon as create returns, so an id the handler sets later from a
        // callback is never seen and the press just ends; PayPal's SDK lets the handler set the id
        // asynchronously and waits for it.
        String orderId = actions.getOrderId();
        if (orderId == null) {
            return;
        }
        Answer answer;
        String errorMessage;
        synchronized (PaymentButtonContainer.class) {
            answer = nextAnswer != null ? nextAnswer : Answer.CANCEL;
            errorMessage = nextErrorMessage;
            nextAnswer = null;
            nextErrorMessage = null;
        }
        new Handler(Looper.getMainLooper()).post(() -> answer(answer, orderId, errorMessage));
    }

    private void answer(Answer answer, String orderId, String errorMessage) {
        switch (answer) {
            case APPROVE:
                if (onApprove != null) {
                    onApprove.onApprove(new Approval(new ApprovalData(orderId)));
                }
                break;
            case ERROR:
                if (onError != null) {
                    onError.onError(new ErrorInfo(new Exception(errorMessage)));
                }
                break;
            default:
                if (onCancel != null) {
                    onCancel.onCancel();
                }
                break;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize(Math.round(240 * density), widthMeasureSpec),
                resolveSize(Math.round(48 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        float radius = bounds.height() / 2f;
        buttonPaint.setAlpha(isEnabled() ? 255 : 96);
        canvas.drawRoundRect(bounds, radius, radius, buttonPaint);
        canvas.drawText("PayPal", bounds.centerX(), bounds.centerY() - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
    }

    // ---- Stand-in hooks for tests ----

    /**
     * The next press ends with the buyer approving the order (onApprove) instead of onCancel.
     */
    public static synchronized void standInNextApproval() {
        nextAnswer = Answer.APPROVE;
        nextErrorMessage = null;
    }

    /**
     * The next press ends with onError carrying this message instead of onCancel.
     */
    public static synchronized void standInNextError(String message) {
        nextAnswer = Answer.ERROR;
        nextErrorMessage = message;
    }

    /**
     * Forgets an answer set and not used yet.
     */
    public static synchronized void standInReset() {
        nextAnswer = null;
        nextErrorMessage = null;
    }
}
