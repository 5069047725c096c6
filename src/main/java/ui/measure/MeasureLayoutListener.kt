package ui.measure

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.BounceInterpolator
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.seldetra.components.measure.MeasureLayout
import com.seldetra.seldetra_belrodex.R
import kotlin.math.max
import ui.measure.gesture.WheelGestureDetector
import ui.measure.gesture.WheelScrollListener
import ui.measure.model.WheelNumber

/**
 * Clase que maneja eventos relacionados con el diseño global del layout.
 * Implementa `ViewTreeObserver.OnGlobalLayoutListener` para realizar acciones una vez que el diseño haya sido completado.
 *
 * @property layout El layout `MeasureLayout` sobre el cual se realizan las acciones.
 */
class MeasureLayoutListener(val layout: MeasureLayout) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Llamado cuando el diseño global ha sido calculado.
     * Ajusta el tamaño de la rueda, genera los números para los sectores y maneja las animaciones de rotación.
     */
    override fun onGlobalLayout() {
        layout.run {
            // Global layout fires many times; setup waits for a measured height above 1 and
            // unregisters first, so the labels are added only once.
            val rootLayout = binding.rootLayout

            // Verifica si el tamaño del layout es mayor que 1 para asegurar que el diseño haya sido completado.
            if (rootLayout.measuredHeight > 1) {
                // Elimina el listener para evitar ejecuciones múltiples.
                rootLayout.viewTreeObserver.removeOnGlobalLayoutListener(this@MeasureLayoutListener)

                // Obtiene los parámetros del layout de la rueda.
                val wheelParams = (rootLayout.layoutParams as ConstraintLayout.LayoutParams)

                // Ajusta el tamaño de la rueda según el tamaño del layout.
                wheelSize =
                    (max(rootLayout.measuredHeight, rootLayout.width).toDouble() * 0.9).toInt()
                // Square wheel at 90% of the larger side: 1000 px tall and 800 px wide gives 900
                // px.
                wheelParams.height = wheelSize
                wheelParams.width = wheelSize

                // Aplica los nuevos parámetros al layout de la rueda.
                rootLayout.layoutParams = wheelParams

                // Obtiene los parámetros de la vista de medición y los ajusta.
                val measureImgParams = binding.linesMeasure.layoutParams as ConstraintLayout.LayoutParams
                // The measure view gets the same square, since the labels are placed on a circle
                // around its centre.
                measureImgParams.height = wheelSize
                measureImgParams.width = wheelSize

                // Aplica los nuevos parámetros al view de medición.
                binding.linesMeasure.layoutParams = measureImgParams

                // Calcula la rotación de la rueda según el número de sectores.
                wheelRotation = 360f / sectorCount.toFloat()

                // Multiplica la rotación por -1 para hacerla en sentido contrario (antihorario).
                wheelRotation *= -1f

                // Inicializa el índice para controlar la colocación de las etiquetas de texto.
                var index = 0

                // Posición del número en la lista, usada para enlazar el número siguiente y el anterior.
                var numberIndex = 0

                // Crea las etiquetas para cada sector de la rueda (desde el número más grande hasta 1).
                for (i in sectorCount downTo 1) {
                    // Crea un nuevo TextView para cada etiqueta.
                    val text = AppCompatTextView(context, null)
                    // ConstraintLayout resolves children by id, so every label gets a fresh one.
                    // Radius is 80% of half the measure view's measured height (900 gives 360 px);
                    // the angle steps by -360 / sectorCount, so with 100 sectors label k sits at
                    // -3.6 * k degrees.
                    text.id = View.generateViewId()  // Genera un ID único para el TextView.

                    // Formatea el valor de la etiqueta y lo asigna al TextView.
                    text.text = formatLabel(i)
                    // The style is applied before size and color, so the explicit values below
                    // override the style's.
                    text.setTextAppearance(R.style.Title_03)

                    // Establece la visibilidad del TextView (oculta las etiquetas que no son múltiplos de 10).
                    text.visibility = when (i % 10) {
                        // Only multiples of 10 are shown; with 100 sectors that is 100, 90, and so
                        // on down to 10. Hidden labels still keep their slot and their list entry.
                        0 -> View.VISIBLE
                        else -> View.GONE
                    }

                    // Configura el tamaño de fuente y color del texto.
                    text.setTextSize(TypedValue.COMPLEX_UNIT_PX, strokeWidth.toFloat())
                    text.setTextColor(textColor)

                    // Establece los parámetros de diseño para el TextView.
                    val params = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )

                    // Asocia el TextView al constraint de la vista de medición.
                    params.circleConstraint = binding.linesMeasure.id

                    // Calcula el radio del círculo para la ubicación del TextView.
                    params.circleRadius =
                        ((binding.linesMeasure.measuredHeight / 2) - (binding.linesMeasure.measuredHeight / 2) * 0.2f).toInt()

                    // Establece el ángulo de colocación del TextView en la rueda.
                    params.circleAngle = (wheelRotation * index.toFloat()) % 360f

                    // Aplica la rotación al TextView.
                    text.rotation = params.circleAngle

                    // Aplica los parámetros al TextView.
                    text.layoutParams = params

                    // Avanza al siguiente índice para la próxima etiqueta.
                    index++

                    // Agrega el número y sus valores al conjunto de números de la rueda.
                    numberList.add(
                        WheelNumber(
                            text,
                            formatLabel(i),
                            if (numberIndex < sectorCount - 1) numberIndex + 1 else 0,  // Ajusta el índice siguiente.
                            if (numberIndex > 0) numberIndex - 1 else sectorCount - 1  // Ajusta el índice anterior.
                        )
                    )

                    // Agrega el TextView a la rueda.
                    binding.rootLayout.addView(text)

                    // The links wrap around the ring: with 100 sectors the entry built at
                    // numberIndex 0 points to 1 and 99, and the one at 99 points back to 0.
                    numberIndex++
                }

                // Crea el listener para controlar el desplazamiento de la rueda.
                measureGestureListener = WheelScrollListener(
                    binding.rootLayout,
                    numberList,
                    this,
                    lastIndex,
                    minLine,
                    maxLine
                )

                // Crea un detector de gestos para controlar el desplazamiento de la rueda.
                wheelGestureDetector =
                    WheelGestureDetector(context, measureGestureListener).apply {
                        setIsLongpressEnabled(true)  // Habilita el reconocimiento de gestos prolongados.
                    }

                // Asigna el valor inicial al número del primer sector.
                numberList[0].setValue(selectedNumber.toDouble())

                // Muestra el valor del primer número en el layout de medición.
                binding.titleText.text = numberList[0].number

                // Inicializa el contador y otros parámetros para posicionar el número inicial.
                var counter = numberList[0].number.toDouble()
                // numberList[0] holds the start value; the two walks below spread values around
                // the ring from it in both directions.
                var nextPosition = numberList[0].nextIndex

                // Calcula los valores siguientes y anteriores al número inicial.
                val nextNumber = ArrayList<WheelNumber>()
                // Follows next links lastIndex + 1 times, wrapping past the last entry back to
                // index 0.
                for (it in 0..lastIndex) {
                    numberList[nextPosition].let {
                        nextNumber.add(it)
                        nextPosition = it.nextIndex
                    }
                }
                // Each step adds 0.1 to the previous entry: a start of 50.0 gives 50.1, 50.2, and
                // so on. The counter is re-read from the stored label, so each step builds on the
                // value as stored.
                for (it in nextNumber) {
                    it.setValue(counter + .1)
                    counter = it.number.toDouble()
                }

                // The counter restarts at the start value for the backward walk: 49.9, 49.8, and
                // so on.
                counter = numberList[0].number.toDouble()
                var previousPosition = numberList[0].prevIndex
                val previousNumber = ArrayList<WheelNumber>()
                for (it in 0..lastIndex) {
                    numberList[previousPosition].let {
                        previousNumber.add(it)
                        previousPosition = it.prevIndex
                    }
                }
                // Runs after the forward pass, so where both walks reach the same entry, the
                // descending value is the one kept.
                for (it in previousNumber) {
                    it.setValue(counter - .1)
                    counter = it.number.toDouble()
                }

                /**
                 * Crea un conjunto de animaciones para simular un rebote/búsqueda en el indicador de medición.
                 */
                val animatorSeek = AnimatorSet()

                /**
                 * 1. Animación de escala en el eje Y:
                 * - La animación hace que el indicador se "infle" (escala de 1.5x a 1x).
                 */
                val seekScaleAnimatorY = ObjectAnimator.ofFloat(binding.dividerView, "scaleY", 1.5f, 1f)
                // The scale from 1.5 to 1 and the 10 px drop play together for 1000 ms after a 100
                // ms delay.
                seekScaleAnimatorY.duration = 1000  // Duración de 1 segundo.
                seekScaleAnimatorY.interpolator = BounceInterpolator()  // Rebota al final.

                /**
                 * 2. Animación de trnslación en el eje Y:
                 * - La animación mueve el indicador verticalmente de 10px a 0px.
                 */
                val seekTranslationAnimator =
                    ObjectAnimator.ofFloat(binding.dividerView, "translationY", 10f, 0f)
                seekTranslationAnimator.duration = 1000  // Duración de 1 segundo.
                seekTranslationAnimator.interpolator = BounceInterpolator()  //  Rebota al final.

                /**
                 * Agrega ambas animaciones al conjunto (ejecución simultánea).
                 */
                animatorSeek.playTogether(seekScaleAnimatorY, seekTranslationAnimator)

                /**
                 * Configuración general del conjunto:
                 * - Retardo inicial de 100ms.
                 * - Interpolador global (rebote).
                 */
                animatorSeek.startDelay = 100
                // An AnimatorSet interpolator is passed to every child, replacing the ones set
                // above; all are bounce here, so the result is unchanged.
                animatorSeek.interpolator = BounceInterpolator()

                /**
                 * Inicia la animación.
                 */
                animatorSeek.start()

                /**
                 * Crea animaciones para el componente wheelLayout.
                 */
                // Animación de rotación hacia la derecha (hasta 30 grados).
                val rotationObjectAnimatorPositive = ObjectAnimator.ofFloat(rootLayout, "rotation", 30f)
                // A single value animates from the current rotation, so the wheel swings to 30°,
                // then to -30°, then back to 0.
                rotationObjectAnimatorPositive.interpolator = LinearInterpolator()

                // Animación de rotación hacia la izquierda (hasta -30 grados).
                val rotationObjectAnimatorNegative = ObjectAnimator.ofFloat(rootLayout, "rotation", -30f)
                rotationObjectAnimatorNegative.interpolator = LinearInterpolator()

                // Animación de rotación de regreso a la posición original (de -30 a 0 grados).
                val rotationObjectAnimatorZero = ObjectAnimator.ofFloat(rootLayout, "rotation", 0f)
                rotationObjectAnimatorZero.interpolator = LinearInterpolator()

                /**
                 * Combina las animaciones en un conjunto secuencial.
                 */
                val rotationAnimatorSet = AnimatorSet()
                // The set's duration is applied to each child, so each of the three swings lasts
                // 500 ms, 1500 ms in all; the labels turn too because they are children of the
                // wheel.
                rotationAnimatorSet.playSequentially(
                    rotationObjectAnimatorPositive,
                    rotationObjectAnimatorNegative,
                    rotationObjectAnimatorZero
                )

                /**
                 * Configura la duración global (500ms para todas las animaciones).
                 */
                rotationAnimatorSet.duration = 500

                /**
                 * Inicia la animación secuencial.
                 */
                rotationAnimatorSet.start()
            }
        }
    }
}
