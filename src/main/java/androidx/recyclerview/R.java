package androidx.recyclerview;

public final class R {
  private R() {}

  public static final class attr {
    /**
     * Whether fast scrolling is enabled.
     * @attr name androidx.recyclerview:fastScrollEnabled
     */
    public static int fastScrollEnabled=0x7f0301df;

    /**
     * Drawable to use for the horizontal RecyclerView scrollbar thumb.
     * @attr name androidx.recyclerview:fastScrollHorizontalThumbDrawable
     */
    public static int fastScrollHorizontalThumbDrawable=0x7f0301e0;

    /**
     * Drawable to use for the horizontal RecyclerView scrollbar track.
     * @attr name androidx.recyclerview:fastScrollHorizontalTrackDrawable
     */
    public static int fastScrollHorizontalTrackDrawable=0x7f0301e1;

    /**
     * Drawable to use for the vertical RecyclerView scrollbar thumb.
     * @attr name androidx.recyclerview:fastScrollVerticalThumbDrawable
     */
    public static int fastScrollVerticalThumbDrawable=0x7f0301e2;

    /**
     * Drawable to use for the vertical RecyclerView scrollbar track.
     * @attr name androidx.recyclerview:fastScrollVerticalTrackDrawable
     */
    public static int fastScrollVerticalTrackDrawable=0x7f0301e3;

    /**
     * Name of the layout manager to use for this RecyclerView.
     * @attr name androidx.recyclerview:layoutManager
     */
    public static int layoutManager=0x7f03027d;

    /**
     * When set to true, layouts items from end to beginning.
     * @attr name androidx.recyclerview:reverseLayout
     */
    public static int reverseLayout=0x7f0303b7;

    /**
     * Number of spans.
     * @attr name androidx.recyclerview:spanCount
     */
    public static int spanCount=0x7f0303f2;

    /**
     * When set to true, layouts from end to start.
     * @attr name androidx.recyclerview:stackFromEnd
     */
    public static int stackFromEnd=0x7f030401;

    /**
     * @attr name androidx.recyclerview:recyclerViewStyle
     */
    public static int recyclerViewStyle=0x7f0303b0;

    private attr() {}
  }
  public static final class id {
    public static int item_touch_helper_previous_elevation=0x7f0800f2;

    private id() {}
  }
  public static final class dimen {
    /**
     * Default thickness of fastscroll bars.
     */
    public static int fastscroll_default_thickness=0x7f06009a;

    /**
     * Dimension of margins for fastscroll bars.
     */
    public static int fastscroll_margin=0x7f06009b;

    /**
     * Minimum range for fastscroll.
     */
    public static int fastscroll_minimum_range=0x7f06009c;

    public static int item_touch_helper_max_drag_scroll_per_frame=0x7f0600a4;

    public static int item_touch_helper_swipe_escape_max_velocity=0x7f0600a5;

    public static int item_touch_helper_swipe_escape_velocity=0x7f0600a6;

    private dimen() {}
  }
  public static final class styleable {
    /**
     * Attributes that can be used with a RecyclerView.
     * @see #RecyclerView_android_orientation
     * @see #RecyclerView_android_clipToPadding
     * @see #RecyclerView_android_descendantFocusability
     * @see #RecyclerView_fastScrollEnabled
     * @see #RecyclerView_fastScrollHorizontalThumbDrawable
     * @see #RecyclerView_fastScrollHorizontalTrackDrawable
     * @see #RecyclerView_fastScrollVerticalThumbDrawable
     * @see #RecyclerView_fastScrollVerticalTrackDrawable
     * @see #RecyclerView_layoutManager
     * @see #RecyclerView_reverseLayout
     * @see #RecyclerView_spanCount
     * @see #RecyclerView_stackFromEnd
     */
    public static int[] RecyclerView={
            0x010100c4, 0x010100eb, 0x010100f1, 0x7f0301df,
            0x7f0301e0, 0x7f0301e1, 0x7f0301e2, 0x7f0301e3,
            0x7f03027d, 0x7f0303b7, 0x7f0303f2, 0x7f030401
    };
    /**
     * This symbol is the offset where the
     * {@code android:orientation}
     * attribute's value can be found in the {@link #RecyclerView} array.
     *
     * @attr name android:orientation
     */
    public static int RecyclerView_android_orientation=0;
    /**
     * This symbol is the offset where the {@code android:clipToPadding}
     * attribute's value can be found in the {@link #RecyclerView} array.
     *
     * @attr name android:clipToPadding
     */
    public static int RecyclerView_android_clipToPadding=1;
    /**
     * This symbol is the offset where the
     * {@code android:descendantFocusability}
     * attribute's value can be found in the {@link #RecyclerView} array.
     *
     * @attr name android:descendantFocusability
     */
    public static int RecyclerView_android_descendantFocusability=2;
    /**
     * This symbol is the offset where the {@link
     * androidx.recyclerview.R.attr#fastScrollEnabled}
     * attribute's value can be found in the {@link #RecyclerView} array.
     *
     * @attr name androidx.recyclerview:fastScrollEnabled
     */
    public static int RecyclerView_fastScrollEnabled=3;
    /**
     * This symbol is the offset where the {@link
     * androidx.recyclerview.R.attr#fastScrollHorizontalThumbDrawable}
     * attribute's value can be found in the {@link #RecyclerView} array.
     *
     * @attr name androidx.recyclerview:fastScrollHorizontalThumbDrawable
     */
    public static int RecyclerView_fastScrollHorizontalThumbDrawable=4;
    /**
     * This symbol is the offset where the {@link
     * androidx.recyclerview.R.attr#fastScrollHorizontalTrackDrawable}
     * attribute's value can be found in the {@link #RecyclerView} array.
     *
     * @attr name androidx.recyclerview:fastScrollHorizontalTrackDrawable
     */
    public static int RecyclerView_fastScrollHorizontalTrackDrawable=5;
    /**
     * This symbol is the offset where the {@link
     * androidx.recyclerview.R.attr#fastScrollVerticalThumbDrawable}
     * attribute's value can be found in the {@link #RecyclerView} array.
     *
     * @attr name androidx.recyclerview:fastScrollVerticalThumbDrawable
     */
    public static int RecyclerView_fastScrollVerticalThumbDrawable=6;
    /**
     * This symbol is the offset where the {@link
     * androidx.recyclerview.R.attr#fastScrollVerticalTrackDrawable}
     * attribute's value can be found in the {@link #RecyclerView} array.
     *
     * @attr name androidx.recyclerview:fastScrollVerticalTrackDrawable
     */
    public static int RecyclerView_fastScrollVerticalTrackDrawable=7;
    /**
     * This symbol is the offset where the {@link
     * androidx.recyclerview.R.attr#layoutManager}
     * attribute's value can be found in the {@link #RecyclerView} array.
     *
     * @attr name androidx.recyclerview:layoutManager
     */
    public static int RecyclerView_layoutManager=8;
    /**
     * This symbol is the offset where the {@link
     * androidx.recyclerview.R.attr#reverseLayout}
     * attribute's value can be found in the {@link #RecyclerView} array.
     *
     * @attr name androidx.recyclerview:reverseLayout
     */
    public static int RecyclerView_reverseLayout=9;
    /**
     * This symbol is the offset where the {@link
     * androidx.recyclerview.R.attr#spanCount}
     * attribute's value can be found in the {@link #RecyclerView} array.
     *
     * @attr name androidx.recyclerview:spanCount
     */
    public static int RecyclerView_spanCount=10;
    /**
     * This symbol is the offset where the {@link
     * androidx.recyclerview.R.attr#stackFromEnd}
     * attribute's value can be found in the {@link #RecyclerView} array.
     *
     * @attr name androidx.recyclerview:stackFromEnd
     */
    public static int RecyclerView_stackFromEnd=11;

    private styleable() {}
  }
}
