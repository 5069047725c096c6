/*
 * Enumerates two fixed constants, VIDEO_MEETING and CHAT, with an empty companion object.
 */
package com.seldetra.entities.beldavo

enum class BeldavoBenefitType {
  VIDEO_MEETING, CHAT;

  companion object
}
