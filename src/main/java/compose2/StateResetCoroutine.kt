package compose2

// The stored value is first sent wrapped in t.l_2 and cleared, then a new one is sent and stored
suspend fun resetState(
    st: O.Y_2,
    nextEpoch: Long,
    ch: t.k_2?
) {
    (st.value as t.m_2?)?.let {
        if (ch != null) {
            ch.b(t.l_2(it))
        }
        st.value = null
    }
    val next = t.m_2(nextEpoch)
    // With a null channel, the value is still cleared and stored without being sent.
    ch?.b(next)
    st.value = next
}
