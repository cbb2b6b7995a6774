package compose2

import A0.E1_2
import B.A0_2
import B.k_2
import B.l0_2
import B.z0_2
import K.E3_2
import K.G3_2
import K.H3_2
import K.I3_2
import K.f1_2

/**
 * Three composable lambdas sharing one class; [kind] selects the body:
 * 0 builds a drawing modifier, 1 shows content in an animated box,
 * any other value runs content inside an n.s_2 scope.
 */
class LambdaContent(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : Q5.l_2(3), P5.f_2 {

    /**
     * Arguments arrive untyped and each branch casts them for its kind, so a kind paired with the
     * wrong fields fails with ClassCastException.
     */
    override fun e(subject: Any?, composerArg: Any?, flags: Any?): Any? {
        when (kind) {
            0 -> {
                val modifier = subject as a0.q_2
                val composer = composerArg as O.p_2
                // Every V call is matched by a later p(false). The three fallbacks reuse key
                // 809534830, and this call is closed at the end of the branch.
                composer.V(-84507373)
                var cachedAnimation = composer.K()
                val empty = O.l_2.a
                // Built only when the slot holds the empty marker and never replaced afterwards,
                // so one instance lives for the whole composition.
                if (cachedAnimation === empty) {
                    cachedAnimation = D.o_2()
                    composer.f0(cachedAnimation)
                }
                val animation = cachedAnimation as D.o_2
                val brush = first as h0.o_2
                // an graphics2.S_2 brush holding 16L draws nothing
                val brushVisible = !(brush is graphics2.S_2 && brush.a == 16L)
                val result: a0.q_2
                // Drawing is attached only when this local, state.b(), the I0.I.b selection check
                // and brush visibility all pass. Every other path returns a0.n_2.a instead of the
                // incoming modifier.
                if ((composer.k(A0.L0_2.r) as E1_2).a()) {
                    val state = second as l0_2
                    if (state.b()) {
                        val value = third as O0.y_2
                        val selection = value.b
                        if (I0.I.b(selection) && brushVisible) {
                            composer.V(808320157)
                            val selectionKey = I0.I(selection)
                            val animationChanged = composer.h(animation)
                            var effect = composer.K()
                            if (animationChanged || effect === empty) {
                                effect = z0_2(animation, null)
                                composer.f0(effect)
                            }
                            O.d_2.g(value.a, selectionKey, effect as P5.e_2, composer)
                            val animationChangedAgain = composer.h(animation)
                            val mapping = fourth as O0.r_2
                            // `or` rather than `||`, so every check is called on each pass even
                            // after one returns true.
                            val inputsChanged = animationChangedAgain or composer.h(mapping) or
                                composer.f(value) or composer.h(state)
                            val anyChanged = composer.f(brush) or inputsChanged
                            var draw = composer.K()
                            // Rebuilt when the brush or any draw input changes, so the lambda
                            // never keeps a stale brush or mapping.
                            if (anyChanged || draw === empty) {
                                val drawLambda = A0_2(animation, mapping, value, state, brush, 0)
                                composer.f0(drawLambda)
                                draw = drawLambda
                            }
                            result = androidx.compose.ui.draw.a_2.c(modifier, draw as P5.c_2)
                            composer.p(false)
                        } else {
                            composer.V(809534830)
                            composer.p(false)
                            result = a0.n_2.a
                        }
                    } else {
                        composer.V(809534830)
                        composer.p(false)
                        result = a0.n_2.a
                    }
                } else {
                    composer.V(809534830)
                    composer.p(false)
                    result = a0.n_2.a
                }
                composer.p(false)
                return result
            }
            1 -> {
                val content = subject as P5.e_2
                val composer = composerArg as O.p_2
                var dirty = (flags as Number).toInt()
                // When neither bit 2 nor bit 4 is set, one of them is filled from the content
                // check: 4 if it reports a change, 2 otherwise.
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if (composer.h(content)) 4 else 2)
                }
                // Masking with 0x13 keeps bits 1, 2 and 16. Equality with 18 needs bits 2 and 16
                // set and bit 1 clear, and together with B() the body is bypassed.
                if ((dirty and 0x13) == 18 && composer.B()) {
                    composer.P()
                } else {
                    val target = second as I3_2
                    val current = first as I3_2
                    val same = current == target
                    // Equal states animate over 150 and unequal states over 75.
                    val duration = if (same) 150 else 75
                    val delay: Int
                    if (same) {
                        val items = third as ArrayList<*>
                        val present = ArrayList<Any>(items.size)
                        val size = items.size
                        for (index in 0 until size) {
                            val item = items[index]
                            if (item != null) {
                                present.add(item)
                            }
                        }
                        // With equal states, a delay of 75 applies unless exactly one non-null
                        // item is present. Nulls are dropped before counting, so [a, null] gives
                        // 0.
                        delay = if (present.size != 1) 75 else 0
                    } else {
                        delay = 0
                    }
                    val alphaEasing = o.A_2.d
                    val alphaSpec = o.y0_2(duration, delay, alphaEasing)
                    val currentChanged = composer.f(current)
                    val finishTarget = fourth as f1_2
                    val callbackChanged = currentChanged or composer.h(finishTarget)
                    var cachedCallback = composer.K()
                    val empty = O.l_2.a
                    if (callbackChanged || cachedCallback === empty) {
                        cachedCallback = A0.s_2(current, 8, finishTarget)
                        composer.f0(cachedCallback)
                    }
                    val finishCallback = cachedCallback as P5.a_2
                    var cachedAlpha = composer.K()
                    if (cachedAlpha === empty) {
                        // The starting values are set only on first creation. Alpha starts at 0
                        // for equal states and at 1 otherwise, and later changes to same move it
                        // through the effect.
                        cachedAlpha = o.d_2.a(if (!same) 1.0f else 0.0f)
                        composer.f0(cachedAlpha)
                    }
                    val alpha = cachedAlpha as o.c_2
                    val alphaChanged = composer.h(alpha) or composer.g(same) or composer.h(alphaSpec) or
                        composer.f(finishCallback)
                    var alphaEffect = composer.K()
                    if (alphaChanged || alphaEffect === empty) {
                        alphaEffect = G3_2(alpha, same, alphaSpec, finishCallback, null)
                        composer.f0(alphaEffect)
                    }
                    O.d_2.f(composer, alphaEffect as P5.e_2, same)
                    val alphaState = alpha.c
                    val scaleEasing = o.A_2.a
                    val scaleSpec = o.y0_2(duration, delay, scaleEasing)
                    var cachedScale = composer.K()
                    if (cachedScale === empty) {
                        // The scale starts at 0.8 for equal states and at 1.0 otherwise.
                        cachedScale = o.d_2.a(if (same) 0.8f else 1.0f)
                        composer.f0(cachedScale)
                    }
                    val scale = cachedScale as o.c_2
                    val scaleChanged = composer.h(scale) or composer.g(same) or composer.h(scaleSpec)
                    var scaleEffect = composer.K()
                    if (scaleChanged || scaleEffect === empty) {
                        scaleEffect = H3_2(scale, same, scaleSpec, null)
                        composer.f0(scaleEffect)
                    }
                    O.d_2.f(composer, scaleEffect as P5.e_2, same)
                    val scaleState = scale.c
                    // Both scale axes read the same scale state, and alpha reads the alpha state.
                    val layerModifier = androidx.compose.ui.graphics.a_2.b(
                        a0.n_2.a,
                        (scaleState.r.value as Number).toFloat(), (scaleState.r.value as Number).toFloat(),
                        (alphaState.r.value as Number).toFloat(), 0.0f, 0.0f, null, false, 131064
                    )
                    val semanticsChanged = composer.f(current)
                    var semantics = composer.K()
                    if (semanticsChanged || semantics === empty) {
                        semantics = E3_2(current, 0)
                        composer.f0(semantics)
                    }
                    val boxModifier = G0.l_2.a(layerModifier, false, semantics as P5.c_2)
                    val measurePolicy = u.q_2.e(a0.b_2.q, false)
                    val compositeKey = composer.P_3
                    val locals = composer.m()
                    val materialized = a0.a_2.d(composer, boxModifier)
                    val factory = z0.j_2.b
                    // This sequence must stay in order: create or reuse the node, set the measure
                    // policy, set the locals, set the key, set the modifier, then run the content
                    // and close with p(true).
                    composer.Z()
                    if (composer.O_3) {
                        composer.l(factory)
                    } else {
                        composer.i0()
                    }
                    O.d_2.U(composer, z0.j_2.f, measurePolicy)
                    O.d_2.U(composer, z0.j_2.e, locals)
                    val setKey = z0.j_2.g
                    // The key setter runs only on insertion or when the stored key differs from
                    // the current one.
                    if (composer.O_3 || composer.K() != compositeKey) {
                        n.a_2.n(compositeKey, composer, compositeKey, setKey)
                    }
                    O.d_2.U(composer, z0.j_2.d, materialized)
                    // Only bits 2, 4 and 8 of dirty (mask 0xe) are passed on to the content.
                    content.i(composer, dirty and 0xe)
                    composer.p(true)
                }
                return Unit
            }
            else -> {
                val scope = subject as n.s_2
                val composer = composerArg as O.p_2
                val changed = (flags as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    // Bit 8 selects h instead of f for the scope check.
                    val scopeChanged = if ((changed and 8) == 0) composer.f(scope) else composer.h(scope)
                    dirty = changed or (if (scopeChanged) 4 else 2)
                }
                if ((dirty and 0x13) == 18 && composer.B()) {
                    composer.P()
                } else {
                    val state = first as Y.r_2
                    val stateChanged = composer.f(state)
                    val key = second
                    val keyChanged = stateChanged or composer.h(key)
                    val transition = third as n.l_2
                    val anyChanged = keyChanged or composer.h(transition)
                    var cachedEffect = composer.K()
                    val empty = O.l_2.a
                    if (anyChanged || cachedEffect === empty) {
                        cachedEffect = k_2(state, key, transition, 14)
                        composer.f0(cachedEffect)
                    }
                    // The effect is registered before the targets are updated.
                    O.d_2.c(scope, cachedEffect as P5.c_2, composer)
                    val targets = transition.d
                    // The scope must also be an n.t_2, otherwise this cast throws.
                    targets.i(key, (scope as n.t_2).a)
                    var cachedHolder = composer.K()
                    // Created once per slot and kept across recompositions.
                    if (cachedHolder === empty) {
                        cachedHolder = n.h_2()
                        composer.f0(cachedHolder)
                    }
                    val holder = cachedHolder as n.h_2
                    (fourth as W.a_2).n(holder, key, composer, 0)
                }
                return Unit
            }
        }
    }
}
