/*
 * Pairs an optional title with the content blocks of a program's detail.
 */
package com.seldetra.entities.take_care_program

import java.io.Serializable

class TakeCareProgramDetail(var title: String?, var contents: List<TakeCareProgramContent>) :
    Serializable
