package model;

import jakarta.persistence.Id;
import jakarta.persistence.MappedSuperclass;

/**
 * Code and description, the first two fields of an import line; the code is the id.
 */
@MappedSuperclass
public abstract class CodigoDescricao {

    public static final String SEPARADOR = ";";

    @Id
    protected String codigo;
    protected String descricao;

    protected CodigoDescricao() {
    }

    protected CodigoDescricao(String linha) {
        String[] valores = linha.split(SEPARADOR, -1);
        codigo = valores[0];
        descricao = valores[1];
    }

    public String getDescricao() {
        return descricao;
    }
}
