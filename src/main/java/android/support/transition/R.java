package android.support.transition;

public final class R {
  public static final class id {
    public static final int transition_current_scene = 2131689485;
    public static final int transition_scene_layoutid_cache = 2131689486;
    public static final int ghost_view = 2131689487;
    public static final int parent_matrix = 2131689488;
    public static final int save_image_matrix = 2131689489;
    public static final int save_non_transition_alpha = 2131689490;
    public static final int save_scale_type = 2131689491;
    public static final int transition_layout_save = 2131689492;
    public static final int transition_position = 2131689493;
    public static final int transition_transform = 2131689494;
  }
}
