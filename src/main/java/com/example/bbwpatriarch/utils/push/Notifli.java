package com.example.bbwpatriarch.utils.push;

/**
 * Umeng push message (raw JSON) as mapped by NotificationBroadcast; only carried inside EventBan,
 * no field of it is read (the page to open travels in EventBan.parentPageAction).
 */
public class Notifli {
}
