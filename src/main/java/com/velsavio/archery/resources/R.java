package com.velsavio.archery.resources;

public final class R {
  private R() {
  }

  public static final class color {
    public static final int black = 2131034142;
    public static final int ic_launcher_background = 2131034196;
    public static final int transparent = 2131034236;
    public static final int white = 2131034237;

    private color() {
    }
  }

  public static final class drawable {
    public static final int app_icon = 2131165267;
    public static final int app_icon_new = 2131165268;
    public static final int background = 2131165269;
    public static final int game_bg = 2131165319;
    public static final int ic_launcher_background = 2131165322;
    public static final int ic_launcher_foreground = 2131165323;
    public static final int ic_stat_ic_notification = 2131165328;

    private drawable() {
    }
  }

  public static final class id {
    public static final int progressBar1 = 2131230861;

    private id() {
    }
  }

  public static final class integer {
    public static final int google_play_services_version = 2131296260;

    private integer() {
    }
  }

  public static final class layout {
    public static final int activity_custom = 2131361819;

    private layout() {
    }
  }

  public static final class mipmap {
    public static final int app_icon_new = 2131427328;

    private mipmap() {
    }
  }

  public static final class string {
    public static final int FriendChallengeAcceptancePush01 = 2131492864;
    public static final int FriendChallengePush01 = 2131492865;
    public static final int FriendChipRequest01 = 2131492866;
    public static final int FriendChipSend01 = 2131492867;
    public static final int FriendOnlinePush01 = 2131492868;
    public static final int FriendOnlinePush02 = 2131492869;
    public static final int FriendOnlinePush03 = 2131492870;
    public static final int FriendOnlinePush04 = 2131492871;
    public static final int FriendOnlinePush05 = 2131492872;
    public static final int SleepingUsersRewardPush01 = 2131492873;
    public static final int SleepingUsersRewardPush02 = 2131492874;
    public static final int SleepingUsersRewardPush03 = 2131492875;
    public static final int SleepingUsersRewardPush04 = 2131492876;
    public static final int SleepingUsersRewardPush05 = 2131492877;
    public static final int app_id = 2131492909;

    private string() {
    }
  }
}
