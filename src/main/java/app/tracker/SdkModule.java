/*
 * Joins task-callback, deeplink, controller and upgrade-dialog interfaces into one type that adds
 * no members.
 */
package app.tracker;

import androidx.annotation.AnyThread;

import app.callback.TaskCallback;
import app.controller.Controller;
import app.deeplink.DeeplinkProcessor;
import app.dialog.UpgradeDialog;

@AnyThread
public interface SdkModule
		extends TaskCallback, app.task2.TaskCallback, DeeplinkProcessor, Controller, UpgradeDialog
{
}
