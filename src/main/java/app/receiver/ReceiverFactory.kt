/*
 * Builds receivers, and each call constructs and returns a new instance.
 */
package app.receiver

import com.vector.receiver.BatteryReceiver
import com.vector.receiver.ScreenOnOffReceiver
import com.vector.receiver.TimeTickReceiver
import com.vector.receiver.TimeTickUnit

object ReceiverFactory {
  fun createBatteryReceiver() = BatteryReceiver()
  fun createScreenOnOffReceiver() = ScreenOnOffReceiver()
  /**
   * With no arguments, the receiver is built with TimeTickUnit.MINUTE and a count of 1.
   */
  fun createTimeTickReceiver(
    unit: TimeTickUnit = TimeTickUnit.MINUTE,
    count: Long = 1
  ) = TimeTickReceiver(unit, count)
}
