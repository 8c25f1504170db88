/*
 * Draws a fixed row of code cells over an EditText and keeps the typed code in its own content
 * buffer, not in the EditText's text. Keyboard commits reach the buffer through
 * VerifyInputConnection, deletes through the key listener set in init, and pastes through
 * onTextContextMenuItem. appendDigits keeps only digits and stops at codeLength; each user edit
 * stamps lastInputTime, notifies contentListener and invalidates. onMeasure must run before
 * drawing because it derives cellWidth from the measured width. onDraw then paints each cell's
 * indicator, its character or a dot, and a blinking cursor in the first empty cell.
 */
package com.melvitix.tool.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import app.view.common.util.CommonUtils;

import com.melvitix.tool.R;

public class VerifyTextView extends AppCompatEditText {

    /**
     * Both take the raw spec sizes from onMeasure, and every draw method positions against them.
     */
    public int viewWidth = 0;
    public int viewHeight = 0;
    /**
     * Number of cells; onDraw draws exactly this many, and the input paths stop accepting
     * characters once content reaches it.
     */
    public int codeLength = 6;
    public int cellSpace = 0;
    /**
     * Derived in onMeasure (see the example there) and zero until the first measure.
     */
    public int cellWidth;
    /**
     * The entered code; the input paths in this class write here rather than to the EditText's own
     * text.
     */
    public StringBuilder content = new StringBuilder();

    /**
     * Offset added to a center y in drawCharacter so the glyph's font box, not its baseline, is
     * centered on that y.
     */
    public float baseline;
    /**
     * One paint shared by every draw method, so each sets its own color, style and stroke width
     * before drawing.
     */
    public Paint paint = new Paint();
    public Context context;//上下文

    //自定义属性-start
    public int textColor = Color.BLACK;
    public float textSize = 0;
    public int indicatorColor = Color.GRAY;
    /**
     * Color of cells not yet filled; when the attribute is absent init falls back to
     * indicatorColor.
     */
    public int indicatorNullColor = Color.GRAY;
    public int indicatorHeight;
    public float cursorWidth = 0;
    public int cursorColor;
    public boolean showCursor = true;
    public int indicatorType = 0;//0 line 1 outlined rect 2 filled rect
    public float indicatorCornerRadius = 0f;
    public int indicatorBackgroundColor = Color.TRANSPARENT;
    /**
     * Applied with setInputType at the end of init and also tested by drawCharacter to choose
     * between glyphs and dots.
     */
    public int inputType = InputType.TYPE_CLASS_NUMBER;
    /**
     * Dot radius in pixels for cells drawn in password variation.
     */
    public float circleRadius = 5;
    //自定义属性-end

    public long lastInputTime;

    public ContentChangeListener contentListener;

    public VerifyTextView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public VerifyTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public VerifyTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Sets dp-based defaults first so that styled attributes, when present, can override them.
     */
    public final void init(Context context, AttributeSet attrs) {
        this.cellSpace = CommonUtils.dpToPx(context, 12);
        this.textSize = CommonUtils.dpToPx(context, 24);
        this.indicatorHeight = CommonUtils.dpToPx(context, 1);
        this.cursorWidth = CommonUtils.dpToPx(context, 2);
        this.context = context;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerifyCodeView);
            codeLength = typedArray.getInt(R.styleable.VerifyCodeView_vc_count, codeLength);
            cellSpace = (int) typedArray.getDimension(R.styleable.VerifyCodeView_vc_space, cellSpace);
            textColor = typedArray.getColor(R.styleable.VerifyCodeView_vc_text_color, textColor);
            textSize = typedArray.getDimension(R.styleable.VerifyCodeView_vc_text_size, textSize);
            indicatorHeight = (int) typedArray.getDimension(R.styleable.VerifyCodeView_vc_indicator_height, indicatorHeight);
            indicatorColor = typedArray.getColor(R.styleable.VerifyCodeView_vc_indicator_color, indicatorColor);
            indicatorNullColor = typedArray.getColor(R.styleable.VerifyCodeView_vc_indicator_color_null, indicatorColor);
            cursorWidth = typedArray.getDimension(R.styleable.VerifyCodeView_vc_cursor_width, cursorWidth);
            cursorColor = typedArray.getColor(R.styleable.VerifyCodeView_vc_cursor_color, cursorColor);
            indicatorType = typedArray.getInt(R.styleable.VerifyCodeView_vc_indicator_type, indicatorType);
            indicatorCornerRadius = typedArray.getDimension(R.styleable.VerifyCodeView_vc_indicator_corner_radius, indicatorCornerRadius);
            indicatorBackgroundColor = typedArray.getColor(R.styleable.VerifyCodeView_vc_indicator_background_color, indicatorBackgroundColor);
            inputType = typedArray.getInt(R.styleable.VerifyCodeView_vc_input_type, inputType);
            circleRadius = typedArray.getDimension(R.styleable.VerifyCodeView_vc_radius_circle, circleRadius);
            showCursor = typedArray.getBoolean(R.styleable.VerifyCodeView_vc_show_cursor, showCursor);
        }
        // Starts the cursor blink phase; each edit stamps it again so the cursor shows right after
        // typing.
        lastInputTime = System.currentTimeMillis();
        paint.setStrokeCap(Paint.Cap.ROUND);//线帽
        paint.setStrokeJoin(Paint.Join.MITER);//线段的弯曲处
        paint.setColor(indicatorColor);//颜色
        paint.setTextSize(64);//文字大小
        paint.setHinting(indicatorHeight);
        paint.setAntiAlias(true);
        // Assigned after the attribute block, so this 20dp gap is the value drawing uses whatever
        // vc_space holds.
        this.cellSpace = CommonUtils.dpToPx(context, 20);
        // Half the font box height minus its descent, measured at the 64px size set above.
        baseline = (paint.getFontMetrics().bottom - paint.getFontMetrics().top) / 2 - paint.getFontMetrics().bottom;
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the down event of delete acts, so one press removes one character; on an
                // empty buffer nothing changes and no listener fires.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (content.length() > 0) {
                        lastInputTime = System.currentTimeMillis();
                        content.deleteCharAt(content.length() - 1);
                        if (contentListener != null) {
                            contentListener.onContentChanged(content.toString());
                        }
                        invalidate();
                    }
                }
                // Returning false leaves the event to the EditText's default key handling.
                return false;
            }
        });
        // Drops the EditText's own background and caret so only what onDraw paints is seen.
        setBackground(null);
        setCursorVisible(false);

        setInputType(inputType);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Cells below inputLength show a character over indicatorColor, the rest use
        // indicatorNullColor; the cursor goes in cell inputLength, so a full buffer shows none.
        int inputLength = content.length();
        for (int i = 0; i < codeLength; i++) {
            // The first cell is drawn at x 0, the same position the general branch would give for
            // i equal to 0.
            if (i == 0) {
                if (i < inputLength) {
                    String text = String.valueOf(content.charAt(i));
                    //填充颜色
                    drawIndicator(canvas, indicatorColor, 0);
                    drawCharacter(canvas, text, 0);
                } else {
                    drawIndicator(canvas, indicatorNullColor, 0);
                }
                if (inputLength == i) {
                    drawCursor(canvas, 0);
                }
            } else {
                // Cells step by width plus gap: with cellWidth 116 and cellSpace 60, cell 2 starts
                // at 352.
                float startX = (cellWidth + cellSpace) * i;
                if (i < inputLength) {
                    String text = String.valueOf(content.charAt(i));
                    //填充颜色
                    drawIndicator(canvas, indicatorColor, startX);
                    drawCharacter(canvas, text, startX);
                } else {
                    drawIndicator(canvas, indicatorNullColor, startX);
                }
                if (inputLength == i) {
                    drawCursor(canvas, startX);
                }
            }
        }
        // Requests the next frame at once, which keeps drawCursor's time-based blink moving
        // without a separate timer.
        invalidate();
    }

    public final void drawCharacter(Canvas canvas, String text, float startX) {
        // Both branches center on the cell's middle, startX plus half of cellWidth; text is
        // shifted left by half its measured width.
        float textWidth = paint.measureText(text);
        float cx = cellWidth / 2f;
        paint.setColor(textColor);
        paint.setStyle(Paint.Style.FILL);
        // Compared by its variation bits, so a number password (class bits included) draws dots.
        if ((inputType & InputType.TYPE_MASK_VARIATION) == InputType.TYPE_NUMBER_VARIATION_PASSWORD) {
            canvas.drawCircle(startX + cx, viewHeight / 2f, circleRadius, paint);
        } else {
            canvas.drawText(text, startX + cx - textWidth / 2, viewHeight / 2f + baseline, paint);
        }
    }

    public final void drawIndicator(Canvas canvas, @ColorInt int color, float startX) {
        // Shapes are inset by half the stroke so a stroke centered on the edge stays inside the
        // cell and the view.
        float halfStroke = indicatorHeight / 2f;
        //设置画笔宽度
        paint.setStrokeWidth(indicatorHeight);
        // Type 0 draws a bottom line, type 1 a background fill plus an outline in color, type 2 a
        // solid fill in color; any other value draws no indicator.
        switch (indicatorType) {
            case 0:
                float lineY = viewHeight - halfStroke;
                paint.setColor(color);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawLine(startX, lineY, startX + cellWidth, lineY, paint);
                break;
            case 1:
            case 2:
                RectF rectF = new RectF(startX + halfStroke, halfStroke, startX + cellWidth - halfStroke, viewHeight - halfStroke);
                if (indicatorType == 1) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(indicatorBackgroundColor);
                    canvas.drawRoundRect(rectF, indicatorCornerRadius, indicatorCornerRadius, paint);
                    paint.setStyle(Paint.Style.STROKE);
                } else {
                    paint.setStyle(Paint.Style.FILL);
                }
                paint.setColor(color);
                canvas.drawRoundRect(rectF, indicatorCornerRadius, indicatorCornerRadius, paint);
                break;
        }
    }

    public final void drawCursor(Canvas canvas, float startX) {
        if (!showCursor) {
            return;
        }
        // Visible for the first 500 ms of each second since the last edit: 1300 ms after input
        // gives 300 and is drawn, 1700 gives 700 and is transparent.
        if ((System.currentTimeMillis() - lastInputTime) % 1000 < 500) {
            paint.setColor(cursorColor);
        } else {
            paint.setColor(Color.TRANSPARENT);
        }
        paint.setStrokeWidth(cursorWidth);
        paint.setStyle(Paint.Style.FILL);
        // Vertical line through the cell's center reaching 0.4 of textSize above and below
        // mid-height.
        canvas.drawLine(startX + cellWidth / 2f, viewHeight / 2f - this.textSize / 2.5f, startX + cellWidth / 2f, viewHeight / 2f + this.textSize / 2.5f, paint);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Wraps the framework connection so commitText can route keyboard input into content.
        return new VerifyInputConnection(super.onCreateInputConnection(outAttrs), false);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Paste reads the first clip item as text and feeds it to appendDigits, so pasted codes
        // get the same digit filter and cell limit; it returns true even when the clipboard is
        // empty, and every other menu action goes to the EditText.
        Object systemService = context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (id == android.R.id.paste && systemService instanceof ClipboardManager) {
            ClipData clip = ((ClipboardManager) systemService).getPrimaryClip();
            if (clip != null && clip.getItemCount() > 0) {
                appendDigits(clip.getItemAt(0).coerceToText(context).toString());
            }
            return true;
        }
        return super.onTextContextMenuItem(id);
    }

    public String getContent() {
        return content.toString();
    }

    /**
     * Keeps digits in order and stops taking them once the free cells are used. With content "12",
     * codeLength 6 and text "3a45678", freeCells is 4, digits become "3456" and content "123456".
     * When there was room the listener fires even if no digit was taken; a full buffer ignores the
     * call.
     */
    public final void appendDigits(String text) {
        if (content.length() < codeLength) {
            // only as many digits as there are free cells
            int freeCells = codeLength - content.length();
            StringBuilder digits = new StringBuilder();
            for (char c : text.toCharArray()) {
                if (TextUtils.isDigitsOnly(String.valueOf(c)) && (digits.length() < freeCells)) {
                    digits.append(c);
                }
            }
            content.append(digits.toString());
            lastInputTime = System.currentTimeMillis();
            if (contentListener != null) {
                contentListener.onContentChanged(content.toString());
            }
            invalidate();
        }
    }

    /**
     * Replaces the buffer with the string as given, with no digit filter, no length cap, no
     * listener call and no blink reset; onDraw shows at most codeLength characters of it.
     */
    public void setContent(String content) {
        if (this.content.length() > 0) {
            this.content.delete(0, this.content.length());
        }
        this.content.append(content);
        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Spec sizes are used whatever the measure mode, and the view reports them back as its own
        // size.
        this.viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        this.viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Width left after codeLength minus one gaps, split evenly with integer division: width
        // 1000, 6 cells and gap 60 give (1000 - 300) / 6 = 116.
        this.cellWidth = (viewWidth - (this.codeLength - 1) * cellSpace) / codeLength;
        setMeasuredDimension(viewWidth, viewHeight);
    }

    /**
     * Receives the whole buffer after each user edit or paste.
     */
    public interface ContentChangeListener {
        void onContentChanged(String content);
    }

    public class VerifyInputConnection extends InputConnectionWrapper {

        public VerifyInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            String input = text.toString();
            // A single character is appended only if it is a digit and a cell is free, and longer
            // text goes through appendDigits; nothing is passed to the wrapped connection.
            if (input.length() == 1) {
                if (TextUtils.isDigitsOnly(input)) {
                    if (content.length() < codeLength) {
                        content.append(input);
                        lastInputTime = System.currentTimeMillis();
                        if (contentListener != null) {
                            contentListener.onContentChanged(content.toString());
                        }
                        invalidate();
                    }
                }
            } else {
                appendDigits(input);
            }
            return false;
        }
    }
}
