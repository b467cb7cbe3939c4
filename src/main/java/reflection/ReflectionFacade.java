package reflection;

/**
 * Combines many interfaces into one type and declares no members of its own.
 */
public interface ReflectionFacade extends n7.a_2, n7.k_2, n7.b_2, n7.c_2, n7.d_2, n7.e_2, n7.f_2, n7.g_2, n7.h_2, n7.i_2, n7.j_2, n7.n_2, n7.l_2, n7.m_2, n7.o_2, n7.p_2, n7.q_2, n7.r_2, n7.s_2, n7.t_2, n7.u, u7.c_2, a7.e_2 {
}
