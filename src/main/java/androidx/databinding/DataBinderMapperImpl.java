package androidx.databinding;

/** Written in the form the data-binding compiler generates: DataBindingUtil's mapper, merging each module's mapper
 * (by name, as for feature modules: a module whose mapper is not in the build is skipped). */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.caltaro.chamet");
    addMapper("com.jalmezo.chat");
    addMapper("com.jalmezo.commonmodule");
    addMapper("com.jalmezo.chat.module_chat_group");
    addMapper("com.jalmezo.videochat");
    addMapper("com.jalmezo.moment");
    addMapper("com.caltaro.games");
    addMapper("com.ixrirex.racegame");
    addMapper("com.caltaro.renderer");
    addMapper("com.welrevan.easyads");
    addMapper("com.jalmezo.turntablegame");
    addMapper("com.jalmezo.chat.luckynumbergame");
  }
}
