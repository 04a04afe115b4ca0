package com.example.calendarapp;

public final class R {
  private R() {}

  public static final class color {
    public static int accent_blue=0x7f050019;
    public static int background=0x7f05001e;
    public static int card_background=0x7f05002d;
    public static int divider=0x7f05005c;
    public static int error=0x7f05005d;
    public static int event_color=0x7f050060;
    public static int header_dark=0x7f050063;
    public static int header_light=0x7f050064;
    public static int light_gray=0x7f050067;
    public static int on_background=0x7f0502f5;
    public static int on_error=0x7f0502f6;
    public static int on_primary=0x7f0502f7;
    public static int on_secondary=0x7f0502f8;
    public static int on_surface=0x7f0502f9;
    public static int primary=0x7f0502fa;
    public static int primary_dark=0x7f0502fb;
    public static int primary_variant=0x7f050304;
    public static int ripple_color=0x7f050305;
    public static int secondary=0x7f050308;
    public static int secondary_variant=0x7f05030d;
    public static int selected_border=0x7f05030e;
    public static int surface=0x7f05030f;
    public static int text_primary=0x7f050316;
    public static int text_secondary=0x7f050317;
    public static int today_highlight=0x7f050318;
    public static int webview_dark_purple=0x7f05031b;
    public static int webview_medium_purple=0x7f05031c;
    public static int webview_pink_accent=0x7f05031d;

    private color() {}
  }
  public static final class dimen {
    /**
     * 网格日期格子高度
     */
    public static int calendar_day_height=0x7f060052;

    /**
     * 日历日期指示点大小
     */
    public static int calendar_day_indicator_size=0x7f060053;

    /**
     * 网格日期格子间距
     */
    public static int calendar_day_margin=0x7f060054;

    /**
     * 网格日期文字内边距
     */
    public static int calendar_day_padding=0x7f060055;

    /**
     * 网格日期文字大小
     */
    public static int calendar_day_text_size=0x7f060056;

    /**
     * 日历网格高度
     */
    public static int calendar_grid_height=0x7f060057;

    /**
     * 网格内边距
     */
    public static int calendar_grid_padding=0x7f060058;

    /**
     * 事件列表头部内边距
     */
    public static int events_header_padding=0x7f060097;

    /**
     * 事件列表高度
     */
    public static int events_list_height=0x7f060098;

    /**
     * 事件列表内边距
     */
    public static int events_list_padding=0x7f060099;

    /**
     * 月份栏内边距
     */
    public static int month_bar_padding=0x7f06024a;

    /**
     * 星期栏内边距
     */
    public static int weekday_bar_padding=0x7f060328;

    private dimen() {}
  }
  public static final class drawable {
    /**
     * 日期基础背景
     */
    public static int calendar_day_background=0x7f070081;

    /**
     * 日期默认背景
     */
    public static int calendar_day_normal_background=0x7f070082;

    /**
     * 日期选中背景
     */
    public static int calendar_day_selected_background=0x7f070083;

    /**
     * 事件按钮背景
     */
    public static int event_button_background=0x7f070089;

    /**
     * 事件图标背景
     */
    public static int event_icon_background=0x7f07008a;

    /**
     * 事件列表项背景
     */
    public static int event_item_background=0x7f07008b;

    /**
     * 新增图标
     */
    public static int ic_add=0x7f07008c;

    /**
     * 左箭头图标
     */
    public static int ic_arrow_left=0x7f07008e;

    /**
     * 右箭头图标
     */
    public static int ic_arrow_right=0x7f07008f;

    /**
     * 返回图标
     */
    public static int ic_back_simple=0x7f070090;

    /**
     * 删除图标
     */
    public static int ic_delete=0x7f070099;

    /**
     * 编辑图标
     */
    public static int ic_edit=0x7f07009a;

    public static int ic_event=0x7f07009b;

    /**
     * 首页图标
     */
    public static int ic_home_simple=0x7f07009c;

    /**
     * 刷新/清除搜索图标
     */
    public static int ic_refresh_clear=0x7f0700a5;

    /**
     * 搜索图标
     */
    public static int ic_search=0x7f0700a6;

    /**
     * 公告栏背景
     */
    public static int light_bulletin_board_background=0x7f0700a8;

    /**
     * 公告栏内容区背景
     */
    public static int light_bulletin_board_content_background=0x7f0700a9;

    /**
     * 公告栏标题栏背景
     */
    public static int light_bulletin_board_header_background=0x7f0700aa;

    public static int qidong=0x7f0700f3;

    /**
     * 简约背景
     */
    public static int simple_background=0x7f0700f4;

    /**
     * 简约卡片背景
     */
    public static int simple_card_background=0x7f0700f5;

    /**
     * 简约月份标题背景
     */
    public static int simple_month_background=0x7f0700f6;

    /**
     * 简约星期栏背景
     */
    public static int simple_weekday_background=0x7f0700f7;

    /**
     * 启动界面背景
     */
    public static int splash_background=0x7f0700f8;

    /**
     * 统一的公告栏背景
     */
    public static int unified_bulletin_board_background=0x7f0700fc;

    /**
     * 统一的日历背景
     */
    public static int unified_calendar_background=0x7f0700fd;

    /**
     * WebView按钮背景
     */
    public static int webview_button_background=0x7f0700fe;

    /**
     * WebView顶部栏渐变背景
     */
    public static int webview_header_gradient=0x7f0700ff;

    private drawable() {}
  }
  public static final class id {
    public static int btnBack=0x7f080063;

    public static int btnHome=0x7f080064;

    public static int btnRefresh=0x7f080065;

    public static int btn_add_event=0x7f080066;

    public static int btn_delete_event=0x7f080067;

    public static int btn_edit_event=0x7f080068;

    public static int btn_next_month=0x7f080069;

    public static int btn_previous_month=0x7f08006a;

    public static int btn_search_events=0x7f08006b;

    public static int calendarFragment=0x7f08006e;

    public static int et_event_content=0x7f0800be;

    public static int et_search_keyword=0x7f0800bf;

    /**
     * 日期事件指示点
     */
    public static int indicator_event=0x7f0800ec;

    /**
     * 导航图ID
     */
    public static int nav_graph=0x7f08013e;

    /**
     * NavHostFragment容器
     */
    public static int nav_host_fragment=0x7f08013f;

    /**
     * 日历网格
     */
    public static int rv_calendar_grid=0x7f080185;

    /**
     * 事件列表
     */
    public static int rv_events=0x7f080186;

    public static int tvTitle=0x7f0801f4;

    /**
     * 当前月份
     */
    public static int tv_current_month=0x7f0801f5;

    /**
     * 日期数字
     */
    public static int tv_day_number=0x7f0801f6;

    /**
     * 事件内容文本
     */
    public static int tv_event_content=0x7f0801f7;

    /**
     * 搜索加载提示
     */
    public static int tv_search_loading=0x7f0801f8;

    public static int webView=0x7f080207;

    private id() {}
  }
  public static final class layout {
    /**
     * 主布局
     */
    public static int activity_main=0x7f0b001c;

    /**
     * 启动界面
     */
    public static int activity_splash=0x7f0b001d;

    /**
     * WebView界面
     */
    public static int activity_web_view=0x7f0b001e;

    /**
     * 添加事件弹窗
     */
    public static int dialog_add_event=0x7f0b002f;

    /**
     * 搜索事件输入弹窗布局
     */
    public static int dialog_search_events=0x7f0b0030;

    /**
     * 日历Fragment
     */
    public static int fragment_calendar=0x7f0b0031;

    /**
     * 日期格子
     */
    public static int item_calendar_day=0x7f0b0034;

    /**
     * 单事件条目
     */
    public static int item_event=0x7f0b0035;

    private layout() {}
  }
  public static final class mipmap {
    /**
     * 应用主图标
     */
    public static int ic_launcher=0x7f0d0000;

    /**
     * 应用圆形图标
     */
    public static int ic_launcher_round=0x7f0d0001;

    private mipmap() {}
  }
  public static final class navigation {
    /**
     * 导航图资源
     */
    public static int nav_graph=0x7f0e0000;

    private navigation() {}
  }
  public static final class string {
    public static int add_event=0x7f10001b;

    /**
     * 应用名称
     */
    public static int app_name=0x7f10001d;

    /**
     * 日历权限申请提示文字
     */
    public static int calendar_permission_required=0x7f100025;

    public static int cancel=0x7f10002d;

    public static int day=0x7f100032;

    public static int delete=0x7f100033;

    public static int edit=0x7f100035;

    public static int event_date=0x7f100038;

    public static int event_description=0x7f100039;

    public static int event_time=0x7f10003a;

    public static int event_title=0x7f10003b;

    public static int month=0x7f100068;

    /**
     * 空事件提示文字
     */
    public static int no_events=0x7f1000a9;

    /**
     * 权限拒绝时的提示
     */
    public static int permission_denied=0x7f1000af;

    /**
     * 权限授予后的提示
     */
    public static int permission_granted=0x7f1000b0;

    public static int save=0x7f1000b1;

    /**
     * 设置按钮文字
     */
    public static int settings=0x7f1000b6;

    public static int today=0x7f1000ba;

    public static int week=0x7f1000bb;

    private string() {}
  }
  public static final class style {
    /**
     * 启动主题
     */
    public static int SplashTheme=0x7f110193;

    /**
     * 应用主题
     */
    public static int Theme_CalendarApp=0x7f110222;

    private style() {}
  }
  public static final class xml {
    public static int backup_rules=0x7f130000;

    public static int data_extraction_rules=0x7f130001;

    public static int network_security_config=0x7f130002;

    private xml() {}
  }
}
