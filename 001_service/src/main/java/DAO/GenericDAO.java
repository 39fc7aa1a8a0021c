package DAO;

import jakarta.persistence.EntityManager;
import jakarta.persistence.EntityManagerFactory;
import jakarta.persistence.Persistence;
import jakarta.persistence.criteria.CriteriaQuery;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * listar, merge and remover for one entity, each in its own transaction, or in the transaction that
 * iniciaTransacao opened on this thread. The database is the H2 file named by the system property
 * almconnect.db, else almconnect in the working folder.
 */
public abstract class GenericDAO<T> {

    private static final EntityManagerFactory EMF = Persistence.createEntityManagerFactory("almconnect",
            Map.of("jakarta.persistence.jdbc.url", System.getProperty("almconnect.db", "jdbc:h2:./almconnect")));

    private static final ThreadLocal<EntityManager> TRANSACAO = new ThreadLocal<>();

    private final Class<T> classe;

    protected GenericDAO(Class<T> classe) {
        this.classe = classe;
    }

    /**
     * Opens a transaction that every DAO call of this thread joins until encerraTransacao.
     */
    public static void iniciaTransacao() {
        TRANSACAO.set(EMF.createEntityManager());
        TRANSACAO.get().getTransaction().begin();
    }

    /**
     * Commits the transaction of this thread, or rolls it back when confirma is false, and closes it.
     */
    public static void encerraTransacao(boolean confirma) {
        try (EntityManager em = TRANSACAO.get()) {
            TRANSACAO.remove();
            if (confirma) {
                em.getTransaction().commit();
            } else if (em != null && em.getTransaction().isActive()) {
                em.getTransaction().rollback();
            }
        }
    }

    private <R> R executa(Function<EntityManager, R> operacao) {
        EntityManager em = TRANSACAO.get();
        return em != null ? operacao.apply(em) : EMF.callInTransaction(operacao);
    }

    public List<T> listar() {
        return executa(em -> {
            CriteriaQuery<T> query = em.getCriteriaBuilder().createQuery(classe);
            return em.createQuery(query.select(query.from(classe))).getResultList();
        });
    }

    public T merge(T objeto) {
        return executa(em -> em.merge(objeto));
    }

    public void remover(T objeto) {
        executa(em -> {
            em.remove(em.merge(objeto));
            return null;
        });
    }

    protected T buscar(Object id) {
        return executa(em -> em.find(classe, id));
    }
}
